/*
 * Builds TeacherDetailPresenter instances for Dagger: it calls the Context-taking constructor,
 * then fills appDataApi through TeacherDetailPresenter_MembersInjector. Each get() asks both
 * providers for values and returns a new presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherDetailPresenter_Factory implements Factory<TeacherDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public TeacherDetailPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public TeacherDetailPresenter get() {
    TeacherDetailPresenter instance = newInstance(contextProvider.get());
    // Field injection must follow construction; until it does, getTeacherDetail would find
    // appDataApi null.
    TeacherDetailPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static TeacherDetailPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new TeacherDetailPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Sets only the context. A caller using this directly must also call injectAppDataApi.
   */
  public static TeacherDetailPresenter newInstance(Context cxt) {
    return new TeacherDetailPresenter(cxt);
  }
}
