/*
 * Dagger members injector that assigns appDataApi on an already constructed CoursePresenter. It
 * takes a new value from its provider on each injectMembers call, and it offers a static setter
 * that the factory reuses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePresenter_MembersInjector implements MembersInjector<CoursePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CoursePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CoursePresenter> create(Provider<AppDataApi> appDataApiProvider) {
    return new CoursePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CoursePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(CoursePresenter instance, AppDataApi appDataApi) {
    // Writes straight to the package-visible field, replacing any previous value.
    instance.appDataApi = appDataApi;
  }
}
