/*
 * Sets the SPUtils and ToastUtils fields of a PermissionsAffirmFragment for Dagger. create stores
 * one provider per dependency. injectMembers pulls a value from each provider and hands it to a
 * static setter that writes the field directly, so those fields cannot be private.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionsAffirmFragment_MembersInjector implements MembersInjector<PermissionsAffirmFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public PermissionsAffirmFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<PermissionsAffirmFragment> create(
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new PermissionsAffirmFragment_MembersInjector(spUtilsProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(PermissionsAffirmFragment instance) {
    // Both get calls run on every injection, so a provider that returns new objects gives each
    // fragment its own instances.
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectSpUtils(PermissionsAffirmFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(PermissionsAffirmFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
