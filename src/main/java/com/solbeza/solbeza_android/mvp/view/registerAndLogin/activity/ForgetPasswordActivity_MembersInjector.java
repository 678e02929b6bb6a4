/*
 * Fills ForgetPasswordActivity's injected fields from four providers. The SPUtils and
 * DictPresenter fields belong to ParentBaseActivity and are set through that class's injector
 * helpers. The presenter and ToastUtils fields are written here directly. Each injectMembers call
 * asks every provider for a fresh value, so the scoping of those bindings decides whether
 * instances are shared between activities.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public ForgetPasswordActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.forgetPasswordPresenterProvider = forgetPasswordPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Builds an injector from the four providers. The argument order matches the constructor.
   */
  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new ForgetPasswordActivity_MembersInjector(
        spUtilsProvider,
        dictPresenterProvider,
        forgetPasswordPresenterProvider,
        toastUtilsProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // ParentBaseActivity's fields are filled first, then this class's own. get() is called once
    // per field on each injection.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectForgetPasswordPresenter(instance, forgetPasswordPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * These static setters assign a single field without running the other injections. They write
   * the package-visible fields directly, so those fields cannot be private.
   */
  public static void injectForgetPasswordPresenter(
      ForgetPasswordActivity instance, ForgetPasswordPresenter forgetPasswordPresenter) {
    instance.forgetPasswordPresenter = forgetPasswordPresenter;
  }

  public static void injectToastUtils(ForgetPasswordActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
