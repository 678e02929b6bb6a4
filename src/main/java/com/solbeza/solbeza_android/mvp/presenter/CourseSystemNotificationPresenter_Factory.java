/*
 * Dagger factory for CourseSystemNotificationPresenter. On each get call it builds the presenter
 * from a freshly provided Context and then injects appDataApi on the new instance through the
 * members injector, so the order is always constructor first, then field. The static create and
 * newInstance methods let other code obtain a factory or a bare instance.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseSystemNotificationPresenter_Factory
    implements Factory<CourseSystemNotificationPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CourseSystemNotificationPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CourseSystemNotificationPresenter get() {
    CourseSystemNotificationPresenter instance = newInstance(contextProvider.get());
    // This step is what makes the returned presenter usable, since getCourseSystemNotification
    // reads appDataApi.
    CourseSystemNotificationPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CourseSystemNotificationPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new CourseSystemNotificationPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Returns a presenter whose appDataApi has not yet been set.
   */
  public static CourseSystemNotificationPresenter newInstance(Context context) {
    return new CourseSystemNotificationPresenter(context);
  }
}
