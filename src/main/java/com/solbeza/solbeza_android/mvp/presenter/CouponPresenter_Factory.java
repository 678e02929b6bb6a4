/*
 * Produces CouponPresenter instances. get() constructs one with a Context from contextProvider,
 * then sets its aboutBuyApi field through CouponPresenter_MembersInjector with a value from
 * aboutBuyApiProvider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public CouponPresenter_Factory(
      Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.contextProvider = contextProvider;
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  @Override
  public CouponPresenter get() {
    CouponPresenter instance = newInstance(contextProvider.get());
    // Injection follows construction, so aboutBuyApi is still null inside the CouponPresenter
    // constructor.
    CouponPresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    return instance;
  }

  public static CouponPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new CouponPresenter_Factory(contextProvider, aboutBuyApiProvider);
  }

  /**
   * Runs the constructor only, leaving the caller to set aboutBuyApi.
   */
  public static CouponPresenter newInstance(Context context) {
    return new CouponPresenter(context);
  }
}
