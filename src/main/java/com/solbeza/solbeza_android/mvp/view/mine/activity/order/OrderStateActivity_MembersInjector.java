/*
 * Fills OrderStateActivity's injected fields from Dagger providers. create wraps five providers in
 * an injector, and injectMembers takes one instance from each and assigns it. The two fields
 * declared in ParentBaseActivity are set through that class's injector first, and this activity's
 * three fields are set after them. Each static inject method writes exactly one field and can be
 * called on its own.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderStatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStateActivity_MembersInjector implements MembersInjector<OrderStateActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<OrderStatePresenter> orderStatePresenterProvider;

  public OrderStateActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<OrderDetailPresenter> orderDetailPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<OrderStatePresenter> orderStatePresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.orderStatePresenterProvider = orderStatePresenterProvider;
  }

  public static MembersInjector<OrderStateActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<OrderDetailPresenter> orderDetailPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<OrderStatePresenter> orderStatePresenterProvider) {
    // Factory that does the same as the constructor, returned as the MembersInjector interface.
    return new OrderStateActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, orderDetailPresenterProvider, toastUtilsProvider, orderStatePresenterProvider);
  }

  @Override
  public void injectMembers(OrderStateActivity instance) {
    // get() is called once per provider on every injectMembers call; whether it returns a new or a
    // shared instance depends on how that provider is scoped.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectOrderDetailPresenter(instance, orderDetailPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectOrderStatePresenter(instance, orderStatePresenterProvider.get());
  }

  public static void injectOrderDetailPresenter(OrderStateActivity instance,
      OrderDetailPresenter orderDetailPresenter) {
    // Writes the package-visible field directly, which is why the activity's injected fields must
    // not be private.
    instance.orderDetailPresenter = orderDetailPresenter;
  }

  public static void injectToastUtils(OrderStateActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectOrderStatePresenter(OrderStateActivity instance,
      OrderStatePresenter orderStatePresenter) {
    instance.orderStatePresenter = orderStatePresenter;
  }
}
