/*
 * Dagger factory for CourseSchedule1v1Presenter. It constructs the presenter with the Context from
 * its provider, then sets appDataApi through the members injector's static method, so callers of
 * get receive a presenter whose api field is set. Each get call draws new values from both
 * providers.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseSchedule1v1Presenter_Factory implements Factory<CourseSchedule1v1Presenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CourseSchedule1v1Presenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CourseSchedule1v1Presenter get() {
    // The field can only be assigned after construction, which is why injection follows
    // newInstance.
    CourseSchedule1v1Presenter instance = newInstance(contextProvider.get());
    CourseSchedule1v1Presenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CourseSchedule1v1Presenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new CourseSchedule1v1Presenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Creates the presenter without injecting appDataApi, so requestList and requestCalendar would
   * fail on an instance used straight from here.
   */
  public static CourseSchedule1v1Presenter newInstance(Context context) {
    return new CourseSchedule1v1Presenter(context);
  }
}
