/*
 * Dagger factory for AreaPresenter. get() constructs the presenter from the Context provider, then
 * writes the AppDataApi provider's value into it through the members injector. Every get() returns
 * a new presenter, and the providers are queried again on each call.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaPresenter_Factory implements Factory<AreaPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public AreaPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public AreaPresenter get() {
    // The field is written after the constructor returns, so the constructor never sees
    // appDataApi.
    AreaPresenter instance = newInstance(contextProvider.get());
    AreaPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static AreaPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new AreaPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static AreaPresenter newInstance(Context context) {
    return new AreaPresenter(context);
  }
}
