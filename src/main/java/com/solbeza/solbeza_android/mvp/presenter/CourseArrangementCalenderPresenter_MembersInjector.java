/*
 * Sets the AppDataApi field on a CourseArrangementCalenderPresenter that already exists.
 * injectMembers pulls a fresh value from the provider on each call and hands it to the static
 * injectAppDataApi, which the factory also calls directly after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseArrangementCalenderPresenter_MembersInjector implements MembersInjector<CourseArrangementCalenderPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CourseArrangementCalenderPresenter_MembersInjector(
      Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CourseArrangementCalenderPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CourseArrangementCalenderPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CourseArrangementCalenderPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Writes the field directly, so it replaces any earlier value and does no null check.
   */
  public static void injectAppDataApi(CourseArrangementCalenderPresenter instance,
      AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
