/*
 * Builds SubjectCodePresenter instances for Dagger in two steps: it calls the Context-taking
 * constructor, then sets appDataApi through SubjectCodePresenter_MembersInjector. Each get() asks
 * both providers for values and returns a new presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectCodePresenter_Factory implements Factory<SubjectCodePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public SubjectCodePresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public SubjectCodePresenter get() {
    SubjectCodePresenter instance = newInstance(contextProvider.get());
    // This step has to follow construction because appDataApi is not a constructor parameter.
    // Until it runs, getSubjectList would find appDataApi null.
    SubjectCodePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static SubjectCodePresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new SubjectCodePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Only the context goes through the constructor. Callers of newInstance must inject appDataApi
   * themselves.
   */
  public static SubjectCodePresenter newInstance(Context cxt) {
    return new SubjectCodePresenter(cxt);
  }
}
