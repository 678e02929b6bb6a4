/*
 * Fills PrivacyAgreementAffirmFragment's three @Inject fields from Dagger providers. injectMembers
 * takes one value from each provider in the order SPUtils, ToastUtils, presenter, and assigns it
 * straight to the matching field. That direct assignment is why those fields are package-visible
 * rather than private. The static inject methods let a caller set a single field without an
 * injector instance.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.PrivacyAgreementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyAgreementAffirmFragment_MembersInjector implements MembersInjector<PrivacyAgreementAffirmFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<PrivacyAgreementPresenter> privacyAgreementPresenterProvider;

  public PrivacyAgreementAffirmFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<PrivacyAgreementPresenter> privacyAgreementPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.privacyAgreementPresenterProvider = privacyAgreementPresenterProvider;
  }

  /**
   * Builds the same injector the constructor would, from the same three providers.
   */
  public static MembersInjector<PrivacyAgreementAffirmFragment> create(
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<PrivacyAgreementPresenter> privacyAgreementPresenterProvider) {
    return new PrivacyAgreementAffirmFragment_MembersInjector(spUtilsProvider, toastUtilsProvider, privacyAgreementPresenterProvider);
  }

  /**
   * Every call asks each provider again. Whether the fragment receives shared or fresh instances
   * depends on the providers' scopes, not on this class.
   */
  @Override
  public void injectMembers(PrivacyAgreementAffirmFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectPrivacyAgreementPresenter(instance, privacyAgreementPresenterProvider.get());
  }

  public static void injectSpUtils(PrivacyAgreementAffirmFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(PrivacyAgreementAffirmFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectPrivacyAgreementPresenter(PrivacyAgreementAffirmFragment instance,
      PrivacyAgreementPresenter privacyAgreementPresenter) {
    instance.privacyAgreementPresenter = privacyAgreementPresenter;
  }
}
