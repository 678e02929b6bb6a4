/*
 * Sets the three injectable fields of a PrivacyStatementActivity from Dagger providers.
 * injectMembers passes the SPUtils and DictPresenter values to
 * ParentBaseActivity_MembersInjector's setters for the base class. It then stores ToastUtils
 * through this class's static setter. Each provider's get() is called on every injection.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyStatementActivity_MembersInjector implements MembersInjector<PrivacyStatementActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public PrivacyStatementActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<PrivacyStatementActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new PrivacyStatementActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(PrivacyStatementActivity instance) {
    // The base-class fields are set before toastUtils. This activity declares no extra injected
    // presenters.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Assigns toastUtils directly, usable without a provider. A null value is stored unchanged.
   */
  public static void injectToastUtils(PrivacyStatementActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
