/*
 * Creates CouponSelectPresenter instances. get() calls the constructor with a Context from
 * contextProvider and then assigns appDataApi via CouponSelectPresenter_MembersInjector with a
 * value from appDataApiProvider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponSelectPresenter_Factory implements Factory<CouponSelectPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public CouponSelectPresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public CouponSelectPresenter get() {
    // Every get() builds a new presenter and reads both providers again.
    CouponSelectPresenter instance = newInstance(contextProvider.get());
    CouponSelectPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static CouponSelectPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new CouponSelectPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Skips field injection, so appDataApi must be set before getCouponExplain is called.
   */
  public static CouponSelectPresenter newInstance(Context context) {
    return new CouponSelectPresenter(context);
  }
}
