/*
 * Fills the injected fields of a VerifyOldPhoneActivity from five providers. The constructor or
 * create stores the providers. injectMembers calls get on each and assigns the results: first the
 * two fields declared by ParentBaseActivity, through its injector, then the toast helper, the
 * activity's own SPUtils and the VerifyOldPhonePresenter, through the static setters below. The
 * activity calls attachView on the presenter only after this has run.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.VerifyOldPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyOldPhoneActivity_MembersInjector implements MembersInjector<VerifyOldPhoneActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * Two SPUtils providers are needed because both the parent class and VerifyOldPhoneActivity
   * declare an spUtils field, and each field is filled from its own provider.
   */
  private final Provider<SPUtils> spUtilsProvider2;

  private final Provider<VerifyOldPhonePresenter> verifyOldPhonePresenterProvider;

  public VerifyOldPhoneActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<VerifyOldPhonePresenter> verifyOldPhonePresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.spUtilsProvider2 = spUtilsProvider2;
    this.verifyOldPhonePresenterProvider = verifyOldPhonePresenterProvider;
  }

  public static MembersInjector<VerifyOldPhoneActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<SPUtils> spUtilsProvider2, Provider<VerifyOldPhonePresenter> verifyOldPhonePresenterProvider) {
    return new VerifyOldPhoneActivity_MembersInjector(
        spUtilsProvider, dictPresenterProvider, toastUtilsProvider, spUtilsProvider2, verifyOldPhonePresenterProvider);
  }

  @Override
  public void injectMembers(VerifyOldPhoneActivity instance) {
    // Parent fields are set before subclass fields. One get call per provider per injection means
    // an unscoped presenter binding yields a new presenter for each activity instance.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectSpUtils(instance, spUtilsProvider2.get());
    injectVerifyOldPhonePresenter(instance, verifyOldPhonePresenterProvider.get());
  }

  public static void injectToastUtils(VerifyOldPhoneActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSpUtils(VerifyOldPhoneActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  /**
   * Assigns the field directly with no null check. Setting a null presenter here makes
   * initComponent fail when it calls attachView.
   */
  public static void injectVerifyOldPhonePresenter(VerifyOldPhoneActivity instance,
      VerifyOldPhonePresenter verifyOldPhonePresenter) {
    instance.verifyOldPhonePresenter = verifyOldPhonePresenter;
  }
}
