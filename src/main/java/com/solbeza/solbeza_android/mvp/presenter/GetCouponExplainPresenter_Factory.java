/*
 * Dagger factory that creates GetCouponExplainPresenter by calling the constructor with a Context
 * and then injecting appDataApi.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponExplainPresenter_Factory implements Factory<GetCouponExplainPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public GetCouponExplainPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public GetCouponExplainPresenter get() {
    // The constructor receives only the Context; appDataApi arrives on the next line, so it is
    // unset while the constructor runs.
    GetCouponExplainPresenter instance = newInstance(contextProvider.get());
    // Reuses the members injector's static setter rather than repeating the assignment, so both
    // paths set the field the same way.
    GetCouponExplainPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static GetCouponExplainPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new GetCouponExplainPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Returns a presenter whose appDataApi is still null until something injects it.
   */
  public static GetCouponExplainPresenter newInstance(Context context) {
    return new GetCouponExplainPresenter(context);
  }
}
