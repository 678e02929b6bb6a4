/*
 * Builds HomePageBannerActivityPresenter instances for Dagger from two providers. get() creates
 * the presenter with the Context from the first provider. It then sets its appDataApi field with a
 * value from the second provider, using the members injector's static method. Every get() call
 * resolves both providers again and constructs a new presenter.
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
public final class HomePageBannerActivityPresenter_Factory implements Factory<HomePageBannerActivityPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public HomePageBannerActivityPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  // The order is fixed because the constructor takes only the context. A presenter made with
  // newInstance alone still has a null appDataApi until the injection step runs.
  @Override
  public HomePageBannerActivityPresenter get() {
    HomePageBannerActivityPresenter instance = newInstance(contextProvider.get());
    HomePageBannerActivityPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  // Only wraps the two providers; neither is resolved until get() is called.
  public static HomePageBannerActivityPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new HomePageBannerActivityPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static HomePageBannerActivityPresenter newInstance(Context context) {
    return new HomePageBannerActivityPresenter(context);
  }
}
