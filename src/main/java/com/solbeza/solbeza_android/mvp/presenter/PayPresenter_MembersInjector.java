/*
 * Sets the toastUtils field on an existing PayPresenter. injectMembers draws a fresh value from
 * the provider on each call, and PayPresenter_Factory uses the static injectToastUtils right after
 * constructing.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.lorlerex.util.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPresenter_MembersInjector implements MembersInjector<PayPresenter> {
  private final Provider<ToastUtils> toastUtilsProvider;

  public PayPresenter_MembersInjector(Provider<ToastUtils> toastUtilsProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<PayPresenter> create(
      Provider<ToastUtils> toastUtilsProvider) {
    return new PayPresenter_MembersInjector(toastUtilsProvider);
  }

  @Override
  public void injectMembers(PayPresenter instance) {
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * A direct write to the field, which has package access.
   */
  public static void injectToastUtils(PayPresenter instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
