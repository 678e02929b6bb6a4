/*
 * Sets PayPrensenter's toastUtils field from a provider. It works either on an existing instance
 * or through the static helper that the factory calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.lorlerex.util.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPrensenter_MembersInjector implements MembersInjector<PayPrensenter> {
  private final Provider<ToastUtils> toastUtilsProvider;

  public PayPrensenter_MembersInjector(Provider<ToastUtils> toastUtilsProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<PayPrensenter> create(Provider<ToastUtils> toastUtilsProvider) {
    return new PayPrensenter_MembersInjector(toastUtilsProvider);
  }

  @Override
  public void injectMembers(PayPrensenter instance) {
    // Each injection asks the provider again, so the provider's scope decides whether presenters
    // share one ToastUtils.
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectToastUtils(PayPrensenter instance, ToastUtils toastUtils) {
    // Allowed because toastUtils is package-private and this class is in the same package.
    instance.toastUtils = toastUtils;
  }
}
