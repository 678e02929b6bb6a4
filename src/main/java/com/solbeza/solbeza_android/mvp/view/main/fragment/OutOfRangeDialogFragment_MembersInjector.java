/*
 * Fills an OutOfRangeDialogFragment's two utility fields from Dagger providers. injectMembers
 * takes one value from each provider per call and passes it to the matching static setter, which
 * writes the fragment's package-visible field directly.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutOfRangeDialogFragment_MembersInjector implements MembersInjector<OutOfRangeDialogFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public OutOfRangeDialogFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<OutOfRangeDialogFragment> create(
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new OutOfRangeDialogFragment_MembersInjector(spUtilsProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(OutOfRangeDialogFragment instance) {
    // spUtils is set before toastUtils. Each injectMembers call asks each provider again, so
    // whether the fragment gets a shared or a fresh object depends on how that provider is bound.
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectSpUtils(OutOfRangeDialogFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(OutOfRangeDialogFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
