/*
 * Fills PrivacyAgreementRevocationAffirmFragment's two @Inject fields from Dagger providers,
 * spUtils first and then toastUtils. Each injectMembers call asks both providers again. The static
 * inject methods assign one field directly, which requires the fields to be package-visible.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyAgreementRevocationAffirmFragment_MembersInjector implements MembersInjector<PrivacyAgreementRevocationAffirmFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public PrivacyAgreementRevocationAffirmFragment_MembersInjector(
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Builds the same injector as the constructor. It takes only two providers because this fragment
   * injects no presenter.
   */
  public static MembersInjector<PrivacyAgreementRevocationAffirmFragment> create(
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new PrivacyAgreementRevocationAffirmFragment_MembersInjector(spUtilsProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(PrivacyAgreementRevocationAffirmFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectSpUtils(PrivacyAgreementRevocationAffirmFragment instance,
      SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(PrivacyAgreementRevocationAffirmFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
