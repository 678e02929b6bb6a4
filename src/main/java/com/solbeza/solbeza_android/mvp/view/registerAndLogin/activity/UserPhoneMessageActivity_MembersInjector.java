/*
 * Fills the injected fields of a UserPhoneMessageActivity from a fixed set of providers. The
 * constructor or create stores one provider per dependency. injectMembers then calls get on each
 * provider and assigns the result: first the two fields that ParentBaseActivity declares, through
 * that class's injector, then the activity's own fields, through the static inject methods below.
 * Those static methods are public, so a caller can also set any single field by hand without
 * building the whole injector.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ForgetPasswordPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RegisterLoginPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPhoneMessageActivity_MembersInjector implements MembersInjector<UserPhoneMessageActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  /**
   * A second SPUtils provider is kept because two spUtils fields are set, one through the parent's
   * injector and one through this class's own injectSpUtils, and each is filled from its own
   * provider.
   */
  private final Provider<SPUtils> spUtilsProvider2;

  private final Provider<RegisterLoginPresenter> phoneNumberPresenterProvider;

  private final Provider<GetUserInfoPresenter> getUserInfoPresenterProvider;

  private final Provider<StudentInfoPresenter> studentInfoPresenterProvider;

  private final Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  public UserPhoneMessageActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<RegisterLoginPresenter> phoneNumberPresenterProvider,
      Provider<GetUserInfoPresenter> getUserInfoPresenterProvider,
      Provider<StudentInfoPresenter> studentInfoPresenterProvider,
      Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.spUtilsProvider2 = spUtilsProvider2;
    this.phoneNumberPresenterProvider = phoneNumberPresenterProvider;
    this.getUserInfoPresenterProvider = getUserInfoPresenterProvider;
    this.studentInfoPresenterProvider = studentInfoPresenterProvider;
    this.forgetPasswordPresenterProvider = forgetPasswordPresenterProvider;
  }

  /**
   * Returns a new injector on each call. Argument order must match the constructor's, since both
   * SPUtils providers have the same type and swapping them would not be caught at compile time.
   */
  public static MembersInjector<UserPhoneMessageActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider, Provider<ToastUtils> toastUtilsProvider, Provider<SPUtils> spUtilsProvider2, Provider<RegisterLoginPresenter> phoneNumberPresenterProvider, Provider<GetUserInfoPresenter> getUserInfoPresenterProvider, Provider<StudentInfoPresenter> studentInfoPresenterProvider, Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider) {
    return new UserPhoneMessageActivity_MembersInjector(
        spUtilsProvider, dictPresenterProvider, toastUtilsProvider, spUtilsProvider2, phoneNumberPresenterProvider, getUserInfoPresenterProvider, studentInfoPresenterProvider, forgetPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(UserPhoneMessageActivity instance) {
    // Parent-class fields are assigned before the activity's own fields. Every get call happens
    // once per injectMembers call, so an unscoped binding can give this activity fresh instances
    // that differ from those given to other activities.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    // This writes the spUtils field as seen from UserPhoneMessageActivity, after the parent's
    // spUtils was already set from the first provider.
    injectSpUtils(instance, spUtilsProvider2.get());
    // The field named phoneNumberPresenter holds a RegisterLoginPresenter, so the field name and
    // its type differ.
    injectPhoneNumberPresenter(instance, phoneNumberPresenterProvider.get());
    injectGetUserInfoPresenter(instance, getUserInfoPresenterProvider.get());
    injectStudentInfoPresenter(instance, studentInfoPresenterProvider.get());
    injectForgetPasswordPresenter(instance, forgetPasswordPresenterProvider.get());
  }

  /**
   * Each static setter assigns straight to the field with no check, so passing null leaves that
   * field null for the activity to meet later.
   */
  public static void injectToastUtils(UserPhoneMessageActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSpUtils(UserPhoneMessageActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectPhoneNumberPresenter(UserPhoneMessageActivity instance,
      RegisterLoginPresenter phoneNumberPresenter) {
    instance.phoneNumberPresenter = phoneNumberPresenter;
  }

  public static void injectGetUserInfoPresenter(UserPhoneMessageActivity instance,
      GetUserInfoPresenter getUserInfoPresenter) {
    instance.getUserInfoPresenter = getUserInfoPresenter;
  }

  public static void injectStudentInfoPresenter(UserPhoneMessageActivity instance,
      StudentInfoPresenter studentInfoPresenter) {
    instance.studentInfoPresenter = studentInfoPresenter;
  }

  public static void injectForgetPasswordPresenter(UserPhoneMessageActivity instance,
      ForgetPasswordPresenter forgetPasswordPresenter) {
    instance.forgetPasswordPresenter = forgetPasswordPresenter;
  }
}
