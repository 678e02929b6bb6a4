/*
 * Each get() creates a new GetGradeSelectionPresenter using the context provider. It then writes
 * AppDataApi into the field through the members injector. Until that second step, getAllGradeInfo
 * cannot make its request.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGradeSelectionPresenter_Factory implements Factory<GetGradeSelectionPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public GetGradeSelectionPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public GetGradeSelectionPresenter get() {
    GetGradeSelectionPresenter instance = newInstance(contextProvider.get());
    // Without this, appDataApi would be null when getAllGradeInfo runs.
    GetGradeSelectionPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static GetGradeSelectionPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new GetGradeSelectionPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Plain construction; field injection is left to the caller.
   */
  public static GetGradeSelectionPresenter newInstance(Context context) {
    return new GetGradeSelectionPresenter(context);
  }
}
