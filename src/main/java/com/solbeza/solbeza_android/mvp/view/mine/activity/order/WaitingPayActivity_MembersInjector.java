/*
 * Fills WaitingPayActivity's eight injected fields from javax.inject Providers for Dagger. The
 * constructor or create stores the providers. injectMembers calls get on each one and passes the
 * spUtils and dictPresenter results to ParentBaseActivity_MembersInjector's static helpers. It
 * assigns the other six results itself through static inject methods, which write the activity's
 * fields directly. The constructor and create take the same eight providers in one fixed order.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPayStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PayPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ReCreatePayOrderPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingPayActivity_MembersInjector implements MembersInjector<WaitingPayActivity> {
  /**
   * The providers are stored rather than resolved values, so each injectMembers call obtains fresh
   * results from get.
   */
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<MaterialPricePresenter> materialPricePresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private final Provider<ReCreatePayOrderPresent> reCreatePayOrderPresentProvider;

  private final Provider<PayPresenter> payPresenterProvider;

  /**
   * The provider's name differs from its type: it supplies an OrderPayStatusPresenter, which ends
   * up in the activity's payQueryPresenter field.
   */
  private final Provider<OrderPayStatusPresenter> payQueryPresenterProvider;

  public WaitingPayActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<MaterialPricePresenter> materialPricePresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<OrderDetailPresenter> orderDetailPresenterProvider,
      Provider<ReCreatePayOrderPresent> reCreatePayOrderPresentProvider,
      Provider<PayPresenter> payPresenterProvider,
      Provider<OrderPayStatusPresenter> payQueryPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.materialPricePresenterProvider = materialPricePresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
    this.reCreatePayOrderPresentProvider = reCreatePayOrderPresentProvider;
    this.payPresenterProvider = payPresenterProvider;
    this.payQueryPresenterProvider = payQueryPresenterProvider;
  }

  /**
   * Static factory that forwards its eight arguments unchanged and in the same order to the
   * constructor.
   */
  public static MembersInjector<WaitingPayActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<MaterialPricePresenter> materialPricePresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<OrderDetailPresenter> orderDetailPresenterProvider,
      Provider<ReCreatePayOrderPresent> reCreatePayOrderPresentProvider,
      Provider<PayPresenter> payPresenterProvider,
      Provider<OrderPayStatusPresenter> payQueryPresenterProvider) {
    return new WaitingPayActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, materialPricePresenterProvider, toastUtilsProvider, orderDetailPresenterProvider, reCreatePayOrderPresentProvider, payPresenterProvider, payQueryPresenterProvider);
  }

  @Override
  public void injectMembers(WaitingPayActivity instance) {
    // The parent class's fields are filled first, then the activity's own, and each provider's get
    // runs exactly once per injectMembers call.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectMaterialPricePresenter(instance, materialPricePresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectOrderDetailPresenter(instance, orderDetailPresenterProvider.get());
    injectReCreatePayOrderPresent(instance, reCreatePayOrderPresentProvider.get());
    injectPayPresenter(instance, payPresenterProvider.get());
    injectPayQueryPresenter(instance, payQueryPresenterProvider.get());
  }

  /**
   * Each static inject method below is public, so a caller can set one field without any provider.
   */
  public static void injectMaterialPricePresenter(WaitingPayActivity instance,
      MaterialPricePresenter materialPricePresenter) {
    // No null check is made, so a null presenter is stored as given.
    instance.materialPricePresenter = materialPricePresenter;
  }

  public static void injectToastUtils(WaitingPayActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectOrderDetailPresenter(WaitingPayActivity instance,
      OrderDetailPresenter orderDetailPresenter) {
    instance.orderDetailPresenter = orderDetailPresenter;
  }

  public static void injectReCreatePayOrderPresent(WaitingPayActivity instance,
      ReCreatePayOrderPresent reCreatePayOrderPresent) {
    instance.reCreatePayOrderPresent = reCreatePayOrderPresent;
  }

  public static void injectPayPresenter(WaitingPayActivity instance, PayPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }

  /**
   * Assigns the OrderPayStatusPresenter to the field named payQueryPresenter, matching the
   * provider of the same name above.
   */
  public static void injectPayQueryPresenter(WaitingPayActivity instance,
      OrderPayStatusPresenter payQueryPresenter) {
    instance.payQueryPresenter = payQueryPresenter;
  }
}
