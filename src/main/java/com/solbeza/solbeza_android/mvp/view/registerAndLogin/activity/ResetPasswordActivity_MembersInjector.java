/*
 * Fills the activity's injected fields from five providers. It first fills the two fields declared
 * by the ParentBaseActivity base class, then the three declared by this activity. There are two
 * SPUtils providers because both the base class and the activity declare an injected SPUtils
 * field. Each field gets its own get() result, so whether the two are the same instance depends on
 * the provider's scope.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.PasswordUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * Feeds the activity's own spUtils field, separate from spUtilsProvider, which feeds the base
   * class field.
   */
  private final Provider<SPUtils> spUtilsProvider2;

  private final Provider<PasswordUpdatePresenter> passwordUpdatePresenterProvider;

  public ResetPasswordActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<PasswordUpdatePresenter> passwordUpdatePresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.spUtilsProvider2 = spUtilsProvider2;
    this.passwordUpdatePresenterProvider = passwordUpdatePresenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<PasswordUpdatePresenter> passwordUpdatePresenterProvider) {
    return new ResetPasswordActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, toastUtilsProvider, spUtilsProvider2, passwordUpdatePresenterProvider);
  }

  /**
   * Fills base class fields before subclass fields. Each provider's get() is called once per
   * injection.
   */
  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectSpUtils(instance, spUtilsProvider2.get());
    injectPasswordUpdatePresenter(instance, passwordUpdatePresenterProvider.get());
  }

  /**
   * These static setters assign the activity's fields directly, so those fields must stay visible
   * to this package and cannot be private.
   */
  public static void injectToastUtils(ResetPasswordActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSpUtils(ResetPasswordActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectPasswordUpdatePresenter(ResetPasswordActivity instance,
      PasswordUpdatePresenter passwordUpdatePresenter) {
    instance.passwordUpdatePresenter = passwordUpdatePresenter;
  }
}
