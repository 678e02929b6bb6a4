/*
 * Fills CouponFragment's two @Inject fields, ToastUtils and CouponPresenter, from the providers it
 * was built with. create and the constructor only store the providers. injectMembers asks each
 * provider once per call and assigns the results through the static helpers, which write the
 * fields directly; that is why those fields must be non-private and in this package.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<CouponPresenter> couponPresenterProvider;

  public CouponFragment_MembersInjector(Provider<ToastUtils> toastUtilsProvider,
      Provider<CouponPresenter> couponPresenterProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.couponPresenterProvider = couponPresenterProvider;
  }

  public static MembersInjector<CouponFragment> create(Provider<ToastUtils> toastUtilsProvider,
      Provider<CouponPresenter> couponPresenterProvider) {
    return new CouponFragment_MembersInjector(toastUtilsProvider, couponPresenterProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    // The toast utility is assigned first and the presenter second; whether get() returns a shared
    // or a new instance is up to the provider.
    injectToastUtils(instance, toastUtilsProvider.get());
    injectCouponPresenter(instance, couponPresenterProvider.get());
  }

  public static void injectToastUtils(
      CouponFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectCouponPresenter(
      CouponFragment instance, CouponPresenter couponPresenter) {
    instance.couponPresenter = couponPresenter;
  }
}
