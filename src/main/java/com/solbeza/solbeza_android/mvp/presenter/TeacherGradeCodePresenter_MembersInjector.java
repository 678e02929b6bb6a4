/*
 * Sets the appDataApi field on a TeacherGradeCodePresenter that already exists. injectMembers
 * takes the value from the stored provider, and the static injectAppDataApi takes a given value;
 * the factory also reuses the static method.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherGradeCodePresenter_MembersInjector
    implements MembersInjector<TeacherGradeCodePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public TeacherGradeCodePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<TeacherGradeCodePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new TeacherGradeCodePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(TeacherGradeCodePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must live in the presenter's package,
   * and any earlier value is replaced.
   */
  public static void injectAppDataApi(
      TeacherGradeCodePresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
