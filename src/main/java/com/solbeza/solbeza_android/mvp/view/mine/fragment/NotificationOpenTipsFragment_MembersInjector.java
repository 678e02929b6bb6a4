/*
 * A Dagger members injector for NotificationOpenTipsFragment holds providers for SPUtils and
 * ToastUtils. On injectMembers it takes one instance from each provider and assigns it straight to
 * the fragment's package-visible fields. The static inject methods let a component set either
 * field on its own.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationOpenTipsFragment_MembersInjector implements MembersInjector<NotificationOpenTipsFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public NotificationOpenTipsFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<NotificationOpenTipsFragment> create(
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new NotificationOpenTipsFragment_MembersInjector(spUtilsProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(NotificationOpenTipsFragment instance) {
    // Provider.get runs on every injection, so whether instances are shared depends on how the
    // providers are scoped.
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectSpUtils(NotificationOpenTipsFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(NotificationOpenTipsFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
