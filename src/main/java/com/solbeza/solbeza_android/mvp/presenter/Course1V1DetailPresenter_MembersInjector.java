/*
 * Assigns the appDataApi field of a Course1V1DetailPresenter. injectMembers draws a value from the
 * provider each time and passes it to the static injectAppDataApi, which the factory also calls
 * right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Course1V1DetailPresenter_MembersInjector
    implements MembersInjector<Course1V1DetailPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public Course1V1DetailPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<Course1V1DetailPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new Course1V1DetailPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(Course1V1DetailPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(Course1V1DetailPresenter instance, AppDataApi appDataApi) {
    // Overwrites any existing value; the field is package-visible, so this class can write it.
    instance.appDataApi = appDataApi;
  }
}
