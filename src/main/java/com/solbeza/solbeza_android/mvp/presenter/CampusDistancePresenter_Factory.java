/*
 * Builds CampusDistancePresenter objects for Dagger in two steps: the constructor gets a Context
 * from one provider, then the AppDataApi field is set through the members injector. The providers
 * are asked again on every get call, so each call yields a fresh presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampusDistancePresenter_Factory implements Factory<CampusDistancePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CampusDistancePresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CampusDistancePresenter get() {
    CampusDistancePresenter instance = newInstance(contextProvider.get());
    // Field injection must follow construction, because the field lives on the instance that
    // newInstance just created.
    CampusDistancePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CampusDistancePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new CampusDistancePresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static CampusDistancePresenter newInstance(Context context) {
    return new CampusDistancePresenter(context);
  }
}
