/*
 * Builds TeacherRelatedCourseListPresenter instances for Dagger in two steps. get() constructs the
 * presenter from a Context through newInstance, then fills its appDataApi field through the
 * members injector before returning it. Both providers are asked again on every get() call, so
 * whether instances share objects depends on how those providers are scoped.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherRelatedCourseListPresenter_Factory
    implements Factory<TeacherRelatedCourseListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public TeacherRelatedCourseListPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public TeacherRelatedCourseListPresenter get() {
    TeacherRelatedCourseListPresenter instance = newInstance(contextProvider.get());
    // The API is set after construction because it is a field, not a constructor argument;
    // skipping this step leaves appDataApi null.
    TeacherRelatedCourseListPresenter_MembersInjector.injectAppDataApi(
        instance, appDataApiProvider.get());
    return instance;
  }

  public static TeacherRelatedCourseListPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new TeacherRelatedCourseListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static TeacherRelatedCourseListPresenter newInstance(Context context) {
    return new TeacherRelatedCourseListPresenter(context);
  }
}
