/*
 * Dagger factory for GetCouponPopupInfoPresenter: constructs it with a Context, then injects
 * aboutBuyApi through the members injector.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponPopupInfoPresenter_Factory
    implements Factory<GetCouponPopupInfoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public GetCouponPopupInfoPresenter_Factory(
      Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.contextProvider = contextProvider;
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  @Override
  public GetCouponPopupInfoPresenter get() {
    // aboutBuyApi is assigned only after this constructor call returns, so the constructor cannot
    // use it.
    GetCouponPopupInfoPresenter instance = newInstance(contextProvider.get());
    // Draws a value from the provider for every new presenter; sharing depends on the provider's
    // scoping.
    GetCouponPopupInfoPresenter_MembersInjector.injectAboutBuyApi(
        instance, aboutBuyApiProvider.get());
    return instance;
  }

  public static GetCouponPopupInfoPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new GetCouponPopupInfoPresenter_Factory(contextProvider, aboutBuyApiProvider);
  }

  /**
   * Skips field injection, so the returned presenter cannot make requests until aboutBuyApi is
   * set.
   */
  public static GetCouponPopupInfoPresenter newInstance(Context context) {
    return new GetCouponPopupInfoPresenter(context);
  }
}
