/*
 * Builds TeacherListPresent instances for Dagger: it calls the Context-taking constructor, then
 * sets appDataApi through TeacherListPresent_MembersInjector. Each get() asks both providers for
 * values and returns a new presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherListPresent_Factory implements Factory<TeacherListPresent> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public TeacherListPresent_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public TeacherListPresent get() {
    TeacherListPresent instance = newInstance(contextProvider.get());
    // Must follow construction because appDataApi is not a constructor parameter; all three
    // request methods depend on it.
    TeacherListPresent_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static TeacherListPresent_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new TeacherListPresent_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Sets only the context; appDataApi is still null until injectAppDataApi runs.
   */
  public static TeacherListPresent newInstance(Context cxt) {
    return new TeacherListPresent(cxt);
  }
}
