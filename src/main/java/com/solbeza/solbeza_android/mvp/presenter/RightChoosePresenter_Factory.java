/*
 * Builds RightChoosePresenter for dependency injection. get() constructs it with the Context from
 * contextProvider, then sets appDataApi through
 * RightChoosePresenter_MembersInjector.injectAppDataApi. Until that call the presenter has no api,
 * because the field is not a constructor parameter. Each get() creates a new presenter and fetches
 * from both providers again.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RightChoosePresenter_Factory implements Factory<RightChoosePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public RightChoosePresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public RightChoosePresenter get() {
    RightChoosePresenter instance = newInstance(contextProvider.get());
    RightChoosePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static RightChoosePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new RightChoosePresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static RightChoosePresenter newInstance(Context context) {
    return new RightChoosePresenter(context);
  }
}
