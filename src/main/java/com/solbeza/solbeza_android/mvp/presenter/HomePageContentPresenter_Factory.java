/*
 * Builds HomePageContentPresenter instances for Dagger. get() constructs the presenter with the
 * Context from the first provider, then assigns its appDataApi field from the second provider
 * through HomePageContentPresenter_MembersInjector. Each get() call resolves both providers afresh
 * and creates a new presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageContentPresenter_Factory implements Factory<HomePageContentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public HomePageContentPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  // Construction must come first because appDataApi is a field, not a constructor parameter. A
  // presenter built with newInstance alone keeps a null API.
  @Override
  public HomePageContentPresenter get() {
    HomePageContentPresenter instance = newInstance(contextProvider.get());
    HomePageContentPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  // Stores the providers only; no dependency is resolved until get() is called.
  public static HomePageContentPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new HomePageContentPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static HomePageContentPresenter newInstance(Context context) {
    return new HomePageContentPresenter(context);
  }
}
