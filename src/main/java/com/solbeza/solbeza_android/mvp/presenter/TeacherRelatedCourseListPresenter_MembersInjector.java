/*
 * Assigns appDataApi on an already constructed TeacherRelatedCourseListPresenter. injectMembers
 * draws a value from the provider on each call, while the static injectAppDataApi lets the factory
 * pass a value it already holds, so both paths end in the same field write.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherRelatedCourseListPresenter_MembersInjector
    implements MembersInjector<TeacherRelatedCourseListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public TeacherRelatedCourseListPresenter_MembersInjector(
      Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<TeacherRelatedCourseListPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new TeacherRelatedCourseListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(TeacherRelatedCourseListPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(
      TeacherRelatedCourseListPresenter instance, AppDataApi appDataApi) {
    // This is a plain field assignment, so the field must be reachable from this package; a second
    // call overwrites the first value.
    instance.appDataApi = appDataApi;
  }
}
