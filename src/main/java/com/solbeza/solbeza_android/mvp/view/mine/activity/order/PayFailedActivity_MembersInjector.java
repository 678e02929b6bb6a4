/*
 * Fills the dependency fields of a PayFailedActivity from six javax.inject Providers, as Dagger's
 * MembersInjector contract requires. The constructor and the static create factory only store the
 * providers. Each injectMembers call asks every provider for a value and writes it into the
 * activity. The two fields the activity inherits from ParentBaseActivity are set first, through
 * that class's own injector, and the four declared on PayFailedActivity follow through the static
 * setters below, which can also be called alone to set a single field.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ReCreatePayOrderPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFailedActivity_MembersInjector implements MembersInjector<PayFailedActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PayPresenter> payPresenterProvider;

  /**
   * Supplies an OrderPayStatusPresenter that ends up in the activity's payQueryPresenter field;
   * the provider, field and setter names do not match the type, so search by both when tracing it.
   */
  private final Provider<OrderPayStatusPresenter> payQueryPresenterProvider;

  private final Provider<ReCreatePayOrderPresent> reCreatePayOrderPresentProvider;

  public PayFailedActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<PayPresenter> payPresenterProvider,
      Provider<OrderPayStatusPresenter> payQueryPresenterProvider,
      Provider<ReCreatePayOrderPresent> reCreatePayOrderPresentProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.payPresenterProvider = payPresenterProvider;
    this.payQueryPresenterProvider = payQueryPresenterProvider;
    this.reCreatePayOrderPresentProvider = reCreatePayOrderPresentProvider;
  }

  public static MembersInjector<PayFailedActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<PayPresenter> payPresenterProvider,
      Provider<OrderPayStatusPresenter> payQueryPresenterProvider,
      Provider<ReCreatePayOrderPresent> reCreatePayOrderPresentProvider) {
    return new PayFailedActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, toastUtilsProvider, payPresenterProvider, payQueryPresenterProvider, reCreatePayOrderPresentProvider);
  }

  @Override
  public void injectMembers(PayFailedActivity instance) {
    // Base-class fields are written before the subclass fields, so anything the subclass setters
    // rely on from the parent is already in place.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
    injectPayQueryPresenter(instance, payQueryPresenterProvider.get());
    injectReCreatePayOrderPresent(instance, reCreatePayOrderPresentProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles while the field stays non-private and this
   * class stays in the activity's package.
   */
  public static void injectToastUtils(PayFailedActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPayPresenter(PayFailedActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }

  public static void injectPayQueryPresenter(PayFailedActivity instance,
      OrderPayStatusPresenter payQueryPresenter) {
    instance.payQueryPresenter = payQueryPresenter;
  }

  public static void injectReCreatePayOrderPresent(PayFailedActivity instance,
      ReCreatePayOrderPresent reCreatePayOrderPresent) {
    instance.reCreatePayOrderPresent = reCreatePayOrderPresent;
  }
}
