/*
 * Supplies the dialog's two injected helpers from Dagger providers. The constructor or create
 * stores the providers. injectMembers pulls one instance from each and writes it through a static
 * setter, the shared-preferences helper first and then the toast helper.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInfoOutOfDateDialogFragment_MembersInjector implements MembersInjector<OrderInfoOutOfDateDialogFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public OrderInfoOutOfDateDialogFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<OrderInfoOutOfDateDialogFragment> create(
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new OrderInfoOutOfDateDialogFragment_MembersInjector(spUtilsProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(OrderInfoOutOfDateDialogFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * A direct write to the fragment's package-visible field, with no null check; it can also be
   * called on its own to inject only this dependency.
   */
  public static void injectSpUtils(OrderInfoOutOfDateDialogFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(OrderInfoOutOfDateDialogFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
