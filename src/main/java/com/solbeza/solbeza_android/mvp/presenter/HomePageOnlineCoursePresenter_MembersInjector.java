/*
 * Assigns the package-visible appDataApi field of an existing HomePageOnlineCoursePresenter.
 * injectMembers resolves the provider on each call. The static injectAppDataApi takes an already
 * resolved value and is used by the factory right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageOnlineCoursePresenter_MembersInjector implements MembersInjector<HomePageOnlineCoursePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public HomePageOnlineCoursePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<HomePageOnlineCoursePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new HomePageOnlineCoursePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(HomePageOnlineCoursePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  // Direct field write with no null check; a repeated call replaces the earlier API object.
  public static void injectAppDataApi(HomePageOnlineCoursePresenter instance,
      AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
