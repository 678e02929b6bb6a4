/*
 * Assigns the package-visible appDataApi field of an existing HomePageCoursePresenter.
 * injectMembers pulls a fresh value from the provider on every call. The static injectAppDataApi
 * accepts a ready value and is what the factory calls after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePageCoursePresenter_MembersInjector implements MembersInjector<HomePageCoursePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public HomePageCoursePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<HomePageCoursePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new HomePageCoursePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(HomePageCoursePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  // Plain field write with no null check; calling it again replaces the previous API object.
  public static void injectAppDataApi(HomePageCoursePresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
