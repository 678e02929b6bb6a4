/*
 * Fills CouponNewFragment's two @Inject fields, ToastUtils and CouponPresenter, from the providers
 * passed at construction. create and the constructor only keep the providers. injectMembers pulls
 * one value from each provider per call and stores it through the static helpers, which assign the
 * fields directly; those fields therefore must not be private and must stay in this package.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponNewFragment_MembersInjector
    implements MembersInjector<CouponNewFragment> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<CouponPresenter> couponPresenterProvider;

  public CouponNewFragment_MembersInjector(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<CouponPresenter> couponPresenterProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.couponPresenterProvider = couponPresenterProvider;
  }

  public static MembersInjector<CouponNewFragment> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<CouponPresenter> couponPresenterProvider) {
    return new CouponNewFragment_MembersInjector(toastUtilsProvider, couponPresenterProvider);
  }

  @Override
  public void injectMembers(CouponNewFragment instance) {
    // The toast utility goes in before the presenter; each get() yields whatever instance its
    // provider supplies, shared or new.
    injectToastUtils(instance, toastUtilsProvider.get());
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  public static void injectToastUtils(
      CouponNewFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectCouponPresenter(
      CouponNewFragment instance, CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}
