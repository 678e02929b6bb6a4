/*
 * Builds TeacherGradeCodePresenter instances for Dagger from a Context provider and an AppDataApi
 * provider. get and provideInstance run the constructor and then set appDataApi through the
 * members injector, so the presenters they return have both in place. newTeacherGradeCodePresenter
 * only runs the constructor and leaves appDataApi unset.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherGradeCodePresenter_Factory
    implements Factory<TeacherGradeCodePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public TeacherGradeCodePresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public TeacherGradeCodePresenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  /**
   * Makes a new presenter on every call and calls each provider's get once. The field is set after
   * construction because it is not a constructor parameter.
   */
  public static TeacherGradeCodePresenter provideInstance(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    TeacherGradeCodePresenter instance =
        new TeacherGradeCodePresenter(contextProvider.get());
    TeacherGradeCodePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static TeacherGradeCodePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new TeacherGradeCodePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Proxies {@link TeacherGradeCodePresenter#TeacherGradeCodePresenter(Context)}.
   */
  public static TeacherGradeCodePresenter newTeacherGradeCodePresenter(Context context) {
    return new TeacherGradeCodePresenter(context);
  }
}
