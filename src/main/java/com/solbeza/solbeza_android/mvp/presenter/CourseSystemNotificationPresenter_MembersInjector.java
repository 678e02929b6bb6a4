/*
 * Dagger members injector for CourseSystemNotificationPresenter. Its only job is to assign the
 * appDataApi field of an instance that has already been constructed. injectMembers fetches the
 * value from the provider each time, and the static injectAppDataApi exposes the same assignment
 * to the factory without needing an injector object.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSystemNotificationPresenter_MembersInjector
    implements MembersInjector<CourseSystemNotificationPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CourseSystemNotificationPresenter_MembersInjector(
      Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CourseSystemNotificationPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CourseSystemNotificationPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CourseSystemNotificationPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(CourseSystemNotificationPresenter instance,
      AppDataApi appDataApi) {
    // Overwrites whatever api the instance held before, null included.
    instance.appDataApi = appDataApi;
  }
}
