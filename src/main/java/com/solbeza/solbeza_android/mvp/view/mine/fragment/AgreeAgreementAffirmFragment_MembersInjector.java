/*
 * Fills the two utility fields of an AgreeAgreementAffirmFragment from Dagger providers. create
 * wraps the providers in an injector, and injectMembers takes one value from each provider and
 * passes it to the matching static setter, which writes the fragment's field directly.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreeAgreementAffirmFragment_MembersInjector implements MembersInjector<AgreeAgreementAffirmFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public AgreeAgreementAffirmFragment_MembersInjector(Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<AgreeAgreementAffirmFragment> create(Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new AgreeAgreementAffirmFragment_MembersInjector(spUtilsProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(AgreeAgreementAffirmFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Static, so a caller that already holds an SPUtils can set the field without a provider; the
   * value is stored as given, with no null check.
   */
  public static void injectSpUtils(AgreeAgreementAffirmFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(AgreeAgreementAffirmFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
