/*
 * Dagger factory that constructs GetCouponWillPastDuePresenter from a Context and then injects
 * aboutBuyApi via the members injector.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponWillPastDuePresenter_Factory
    implements Factory<GetCouponWillPastDuePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public GetCouponWillPastDuePresenter_Factory(
      Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.contextProvider = contextProvider;
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  @Override
  public GetCouponWillPastDuePresenter get() {
    // Constructor before field: the presenter exists without aboutBuyApi for a moment, so the
    // constructor must not touch it.
    GetCouponWillPastDuePresenter instance = newInstance(contextProvider.get());
    // Uses the injector's static setter, so factory creation and later injection assign the field
    // the same way.
    GetCouponWillPastDuePresenter_MembersInjector.injectAboutBuyApi(
        instance, aboutBuyApiProvider.get());
    return instance;
  }

  public static GetCouponWillPastDuePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new GetCouponWillPastDuePresenter_Factory(contextProvider, aboutBuyApiProvider);
  }

  /**
   * Returns a presenter without aboutBuyApi; getCouponWillPastDueCount cannot work until it is
   * injected.
   */
  public static GetCouponWillPastDuePresenter newInstance(Context context) {
    return new GetCouponWillPastDuePresenter(context);
  }
}
