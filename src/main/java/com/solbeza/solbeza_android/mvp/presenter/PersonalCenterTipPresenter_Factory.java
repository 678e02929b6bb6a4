/*
 * Builds PersonalCenterTipPresenter instances. It constructs with the context first, then fills
 * the appDataApi field through PersonalCenterTipPresenter_MembersInjector. Each get call asks both
 * providers again and returns a new presenter. The static tip cache lives in the presenter class,
 * so it is shared by every presenter built here.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCenterTipPresenter_Factory implements Factory<PersonalCenterTipPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public PersonalCenterTipPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public PersonalCenterTipPresenter get() {
    // appDataApi is still null while the constructor runs; it is set only on the next line.
    PersonalCenterTipPresenter instance = newInstance(contextProvider.get());
    PersonalCenterTipPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static PersonalCenterTipPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new PersonalCenterTipPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static PersonalCenterTipPresenter newInstance(Context context) {
    return new PersonalCenterTipPresenter(context);
  }
}
