/*
 * Assigns the package-visible appDataApi field of an existing HomePageBannerActivityPresenter.
 * injectMembers resolves the provider on each call. The static injectAppDataApi takes a ready
 * value, and the factory calls it right after constructing the presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageBannerActivityPresenter_MembersInjector implements MembersInjector<HomePageBannerActivityPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public HomePageBannerActivityPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<HomePageBannerActivityPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new HomePageBannerActivityPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(HomePageBannerActivityPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  // Plain field write with no null check; calling it again replaces the earlier API object.
  public static void injectAppDataApi(HomePageBannerActivityPresenter instance,
      AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
