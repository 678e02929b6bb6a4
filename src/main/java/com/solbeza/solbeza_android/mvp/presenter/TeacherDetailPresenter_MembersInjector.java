/*
 * Sets the appDataApi field of an existing TeacherDetailPresenter. injectMembers asks the stored
 * Provider for a value each time, while the factory calls the static injectAppDataApi directly
 * with a value it already holds.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailPresenter_MembersInjector implements MembersInjector<TeacherDetailPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public TeacherDetailPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<TeacherDetailPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new TeacherDetailPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(TeacherDetailPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check.
   */
  public static void injectAppDataApi(TeacherDetailPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
