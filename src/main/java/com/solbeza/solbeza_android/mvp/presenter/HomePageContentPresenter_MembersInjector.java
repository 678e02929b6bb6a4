/*
 * Assigns the package-visible appDataApi field of an existing HomePageContentPresenter.
 * injectMembers takes a fresh value from the provider on each call. The static injectAppDataApi
 * accepts a ready value, and the factory uses it right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageContentPresenter_MembersInjector implements MembersInjector<HomePageContentPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public HomePageContentPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<HomePageContentPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new HomePageContentPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(HomePageContentPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  // Direct field write with no null check; a repeated call overwrites the earlier value.
  public static void injectAppDataApi(HomePageContentPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
