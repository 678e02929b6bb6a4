/*
 * Dagger members injector that sets the appDataApi field on an existing
 * CourseSchedule1v1Presenter. Each injectMembers call takes a value from the provider, and the
 * static injectAppDataApi performs the assignment for both this class and the factory.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSchedule1v1Presenter_MembersInjector implements MembersInjector<CourseSchedule1v1Presenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CourseSchedule1v1Presenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CourseSchedule1v1Presenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CourseSchedule1v1Presenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CourseSchedule1v1Presenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(CourseSchedule1v1Presenter instance, AppDataApi appDataApi) {
    // Assigns directly to the package-visible field; calling it again simply replaces the previous
    // api.
    instance.appDataApi = appDataApi;
  }
}
