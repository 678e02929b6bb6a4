/*
 * Dagger factory for PayPrensenter. Each get() builds a new presenter from the Activity provider,
 * then sets toastUtils through the members injector. The static helpers build the factory or a
 * presenter without field injection.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.app.Activity;

import com.lorlerex.util.ToastUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPrensenter_Factory implements Factory<PayPrensenter> {
  private final Provider<Activity> contextProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public PayPrensenter_Factory(
      Provider<Activity> contextProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.contextProvider = contextProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  @Override
  public PayPrensenter get() {
    return provideInstance(contextProvider, toastUtilsProvider);
  }

  public static PayPrensenter provideInstance(
      Provider<Activity> contextProvider, Provider<ToastUtils> toastUtilsProvider) {
    // Construction comes first, so mHandler is created on whichever thread calls get(). toastUtils
    // is assigned only afterwards.
    PayPrensenter instance = new PayPrensenter(contextProvider.get());
    PayPrensenter_MembersInjector.injectToastUtils(instance, toastUtilsProvider.get());
    return instance;
  }

  public static PayPrensenter_Factory create(
      Provider<Activity> contextProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new PayPrensenter_Factory(contextProvider, toastUtilsProvider);
  }

  /**
   * Creates a presenter whose toastUtils stays null until a members injector assigns it.
   */
  public static PayPrensenter newPayPrensenter(Activity context) {
    return new PayPrensenter(context);
  }
}
