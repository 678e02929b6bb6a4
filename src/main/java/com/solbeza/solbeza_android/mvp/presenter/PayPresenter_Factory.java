/*
 * Builds PayPresenter from an Activity provider, then sets the toastUtils field through
 * PayPresenter_MembersInjector. Unlike the other presenters here, the constructor takes an
 * Activity rather than a qualified Context.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.app.Activity;

import com.lorlerex.util.ToastUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<Activity> contextProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public PayPresenter_Factory(
      Provider<Activity> contextProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.contextProvider = contextProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  @Override
  public PayPresenter get() {
    // The constructor runs first and toastUtils is set afterwards, so the field is null during
    // construction. A new presenter comes out of every get call.
    PayPresenter instance = newInstance(contextProvider.get());
    PayPresenter_MembersInjector.injectToastUtils(instance, toastUtilsProvider.get());
    return instance;
  }

  public static PayPresenter_Factory create(
      Provider<Activity> contextProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new PayPresenter_Factory(contextProvider, toastUtilsProvider);
  }

  public static PayPresenter newInstance(Activity context) {
    return new PayPresenter(context);
  }
}
