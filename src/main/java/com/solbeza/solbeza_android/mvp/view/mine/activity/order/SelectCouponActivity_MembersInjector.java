/*
 * Sets SelectCouponActivity's dependency fields from four javax.inject Providers for Dagger. The
 * constructor or create stores the providers. injectMembers then calls get on each one and writes
 * the results into the activity: it passes the spUtils and dictPresenter values to
 * ParentBaseActivity_MembersInjector's static helpers and assigns the coupon presenter and toast
 * helper itself.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.CouponSelectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCouponActivity_MembersInjector implements MembersInjector<SelectCouponActivity> {
  /**
   * The providers are kept rather than the values they supply, so every injectMembers call draws
   * from them again through get.
   */
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<CouponSelectPresenter> couponSelectPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public SelectCouponActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<CouponSelectPresenter> couponSelectPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.couponSelectPresenterProvider = couponSelectPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<SelectCouponActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<CouponSelectPresenter> couponSelectPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new SelectCouponActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, couponSelectPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(SelectCouponActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    // The two static inject methods below assign the activity's fields directly, so a caller can
    // set one field on its own without any provider.
    injectCouponSelectPresenter(instance, couponSelectPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectCouponSelectPresenter(SelectCouponActivity instance,
      CouponSelectPresenter couponSelectPresenter) {
    // No null check is made, so a null argument is stored as given.
    instance.couponSelectPresenter = couponSelectPresenter;
  }

  public static void injectToastUtils(SelectCouponActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
