/*
 * Dagger factory that builds GetClassifyCodePresenter: it constructs the presenter with a Context,
 * then injects appDataApi through the members injector.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClassifyCodePresenter_Factory implements Factory<GetClassifyCodePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public GetClassifyCodePresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public GetClassifyCodePresenter get() {
    // Constructor first and field second, so appDataApi is unset during construction; each get()
    // call creates a new presenter.
    GetClassifyCodePresenter instance = newInstance(contextProvider.get());
    GetClassifyCodePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static GetClassifyCodePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new GetClassifyCodePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Builds the presenter without field injection; callers must set appDataApi themselves before
   * getThreeGrade runs.
   */
  public static GetClassifyCodePresenter newInstance(Context context) {
    return new GetClassifyCodePresenter(context);
  }
}
