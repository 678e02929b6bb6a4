/*
 * Builds a ready ExamOrderListPresenter for Dagger: get() takes a Context from one provider,
 * constructs the presenter with it, then sets its AppDataApi field through the members injector.
 * Construction must come first, because the field can only be set on an existing instance.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamOrderListPresenter_Factory implements Factory<ExamOrderListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public ExamOrderListPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public ExamOrderListPresenter get() {
    ExamOrderListPresenter instance = newInstance(contextProvider.get());
    ExamOrderListPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static ExamOrderListPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new ExamOrderListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Plain construction only; callers of newInstance must still set appDataApi themselves.
   */
  public static ExamOrderListPresenter newInstance(Context context) {
    return new ExamOrderListPresenter(context);
  }
}
