/*
 * Sets CourseHistoryPresenter.appDataApi on a presenter built elsewhere. injectMembers pulls a
 * value from appDataApiProvider each time and passes it to the static injectAppDataApi, the plain
 * field assignment that CourseHistoryPresenter_Factory also uses right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseHistoryPresenter_MembersInjector implements MembersInjector<CourseHistoryPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CourseHistoryPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CourseHistoryPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CourseHistoryPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CourseHistoryPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(CourseHistoryPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
