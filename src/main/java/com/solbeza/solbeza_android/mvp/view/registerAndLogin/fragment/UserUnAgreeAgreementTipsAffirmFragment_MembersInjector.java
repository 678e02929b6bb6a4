/*
 * Fills the fragment's two injected fields from providers. injectMembers takes a value from each
 * provider on every call and sets spUtils first, then toastUtils. The static inject methods assign
 * the fields directly, so those fields must stay non-private and in this package.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserUnAgreeAgreementTipsAffirmFragment_MembersInjector
    implements MembersInjector<UserUnAgreeAgreementTipsAffirmFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public UserUnAgreeAgreementTipsAffirmFragment_MembersInjector(
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Wraps the two providers without calling them; values are only requested when injectMembers
   * runs.
   */
  public static MembersInjector<UserUnAgreeAgreementTipsAffirmFragment> create(
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new UserUnAgreeAgreementTipsAffirmFragment_MembersInjector(
        spUtilsProvider, toastUtilsProvider);
  }

  /**
   * Each call overwrites both fields, so injecting the same instance twice replaces the earlier
   * values.
   */
  @Override
  public void injectMembers(UserUnAgreeAgreementTipsAffirmFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Static so that a component can set this single field without building an injector instance.
   */
  public static void injectSpUtils(UserUnAgreeAgreementTipsAffirmFragment instance,
      SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(UserUnAgreeAgreementTipsAffirmFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
