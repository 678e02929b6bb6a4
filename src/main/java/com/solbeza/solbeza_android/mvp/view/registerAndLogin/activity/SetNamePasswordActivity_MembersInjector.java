/*
 * Fills a SetNamePasswordActivity's injected fields from six javax.inject Providers, as a Dagger
 * MembersInjector. The constructor, or the static create factory, only stores the providers.
 * injectMembers then calls get() on each provider in a fixed order and hands the values to
 * setters. The first two values go through ParentBaseActivity_MembersInjector into base-activity
 * fields, and the other four are assigned directly by the static inject methods below.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.InitAccountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyUserNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetNamePasswordActivity_MembersInjector implements MembersInjector<SetNamePasswordActivity> {
  /**
   * Feeds the base-activity spUtils setter, while spUtilsProvider2 feeds this class's own
   * injectSpUtils, so an SPUtils value is written twice per injection.
   */
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<VerifyUserNamePresenter> verifyUserNamePresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<SPUtils> spUtilsProvider2;

  private final Provider<InitAccountPresenter> initAccountPresenterProvider;

  public SetNamePasswordActivity_MembersInjector(
      Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<VerifyUserNamePresenter> verifyUserNamePresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<InitAccountPresenter> initAccountPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.verifyUserNamePresenterProvider = verifyUserNamePresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.spUtilsProvider2 = spUtilsProvider2;
    this.initAccountPresenterProvider = initAccountPresenterProvider;
  }

  /**
   * Same as calling the constructor. Keep the argument order: two arguments share the type
   * Provider<SPUtils>, so swapping them would still compile.
   */
  public static MembersInjector<SetNamePasswordActivity> create(
      Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<VerifyUserNamePresenter> verifyUserNamePresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<InitAccountPresenter> initAccountPresenterProvider) {
    return new SetNamePasswordActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, verifyUserNamePresenterProvider, toastUtilsProvider, spUtilsProvider2, initAccountPresenterProvider);
  }

  @Override
  public void injectMembers(SetNamePasswordActivity instance) {
    // Base-activity fields are set before the subclass fields. Each get() runs once per injection,
    // so whether the activity shares an instance with other objects depends on the provider's
    // scope.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectVerifyUserNamePresenter(instance, verifyUserNamePresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectSpUtils(instance, spUtilsProvider2.get());
    injectInitAccountPresenter(instance, initAccountPresenterProvider.get());
  }

  /**
   * Static, so a single field can be set without a provider, for example from another injector.
   * The value is stored without any null check.
   */
  public static void injectVerifyUserNamePresenter(SetNamePasswordActivity instance,
      VerifyUserNamePresenter verifyUserNamePresenter) {
    instance.verifyUserNamePresenter = verifyUserNamePresenter;
  }

  public static void injectToastUtils(SetNamePasswordActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSpUtils(SetNamePasswordActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectInitAccountPresenter(SetNamePasswordActivity instance,
      InitAccountPresenter initAccountPresenter) {
    instance.initAccountPresenter = initAccountPresenter;
  }
}
