/*
 * Fills a PayResultVerifyActivity's injectable fields from five providers. create or the
 * constructor stores the providers, and injectMembers takes one value from each and assigns it.
 * The two fields that belong to the base activity, SPUtils and DictPresenter, are set through
 * ParentBaseActivity_MembersInjector's static helpers. The three fields declared on the activity
 * itself are set by the public static inject methods here, which can be called without an injector
 * instance.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayResultVerifyActivity_MembersInjector implements MembersInjector<PayResultVerifyActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<PayPresenter> payPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * Supplies an OrderPayStatusPresenter, which is stored in the activity field named
   * payQueryPresenter.
   */
  private final Provider<OrderPayStatusPresenter> payQueryPresenterProvider;

  public PayResultVerifyActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<PayPresenter> payPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<OrderPayStatusPresenter> payQueryPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.payPresenterProvider = payPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.payQueryPresenterProvider = payQueryPresenterProvider;
  }

  public static MembersInjector<PayResultVerifyActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<PayPresenter> payPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<OrderPayStatusPresenter> payQueryPresenterProvider) {
    return new PayResultVerifyActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, payPresenterProvider, toastUtilsProvider, payQueryPresenterProvider);
  }

  @Override
  public void injectMembers(PayResultVerifyActivity instance) {
    // Base-class fields are assigned before the activity's own. get() is called once per
    // injection, so whether two activities share a value depends on how each binding is scoped,
    // not on this class.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPayQueryPresenter(instance, payQueryPresenterProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package and must not be private.
   */
  public static void injectPayPresenter(PayResultVerifyActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }

  public static void injectToastUtils(PayResultVerifyActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPayQueryPresenter(PayResultVerifyActivity instance,
      OrderPayStatusPresenter payQueryPresenter) {
    instance.payQueryPresenter = payQueryPresenter;
  }
}
