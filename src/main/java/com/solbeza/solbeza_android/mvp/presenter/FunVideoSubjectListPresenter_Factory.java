/*
 * Assembles FunVideoSubjectListPresenter instances: get() builds a new presenter from the provided
 * Context and then injects its AppDataApi through the members injector's static helper. Because
 * both steps happen in get(), every presenter obtained here has appDataApi set before either
 * request method can run.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunVideoSubjectListPresenter_Factory
    implements Factory<FunVideoSubjectListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public FunVideoSubjectListPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public FunVideoSubjectListPresenter get() {
    FunVideoSubjectListPresenter instance = newInstance(contextProvider.get());
    FunVideoSubjectListPresenter_MembersInjector.injectAppDataApi(
        instance, appDataApiProvider.get());
    return instance;
  }

  public static FunVideoSubjectListPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new FunVideoSubjectListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Constructor only; appDataApi is left unset, so a presenter made here needs injectAppDataApi
   * before its requests are used.
   */
  public static FunVideoSubjectListPresenter newInstance(Context context) {
    return new FunVideoSubjectListPresenter(context);
  }
}
