/*
 * Sets the appDataApi field of an existing TeacherListPresent. injectMembers asks the stored
 * Provider for a value, while the factory calls the static injectAppDataApi with a value it has
 * already obtained.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherListPresent_MembersInjector implements MembersInjector<TeacherListPresent> {
  private final Provider<AppDataApi> appDataApiProvider;

  public TeacherListPresent_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<TeacherListPresent> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new TeacherListPresent_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(TeacherListPresent instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Plain assignment into the package-visible field, which requires the same package.
   */
  public static void injectAppDataApi(TeacherListPresent instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
