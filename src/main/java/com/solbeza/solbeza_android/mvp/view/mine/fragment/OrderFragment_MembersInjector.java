/*
 * Fills the three injected fields of an OrderFragment from Dagger providers. The constructor, or
 * the static create factory, stores one provider per dependency. injectMembers then asks each
 * provider for an instance and passes it to a static per-field setter, in this order: toast
 * helper, delete-order presenter, order presenter. The setters write the fragment's fields
 * directly, so those fields must not be private and this class must share the fragment's package.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.DeleteOrderPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<DeleteOrderPresenter> deleteOrderPresenterProvider;

  private final Provider<OrderPresenter> orderPresenterProvider;

  public OrderFragment_MembersInjector(Provider<ToastUtils> toastUtilsProvider,
      Provider<DeleteOrderPresenter> deleteOrderPresenterProvider,
      Provider<OrderPresenter> orderPresenterProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.deleteOrderPresenterProvider = deleteOrderPresenterProvider;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<OrderFragment> create(Provider<ToastUtils> toastUtilsProvider,
      Provider<DeleteOrderPresenter> deleteOrderPresenterProvider,
      Provider<OrderPresenter> orderPresenterProvider) {
    return new OrderFragment_MembersInjector(toastUtilsProvider, deleteOrderPresenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // get() is called on every injection, so whether the fragment receives a fresh or a shared
    // instance depends on the provider's scope, not on this class.
    injectToastUtils(instance, toastUtilsProvider.get());
    injectDeleteOrderPresenter(instance, deleteOrderPresenterProvider.get());
    injectOrderPresenter(instance, orderPresenterProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null argument leaves the field null; each setter
   * can also be called on its own to set just that one field.
   */
  public static void injectToastUtils(OrderFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectDeleteOrderPresenter(OrderFragment instance,
      DeleteOrderPresenter deleteOrderPresenter) {
    instance.deleteOrderPresenter = deleteOrderPresenter;
  }

  public static void injectOrderPresenter(OrderFragment instance, OrderPresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }
}
