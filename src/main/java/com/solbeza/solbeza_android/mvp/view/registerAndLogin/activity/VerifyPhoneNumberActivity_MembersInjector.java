/*
 * Sets the activity's injected presenter and toast helper by plain field assignment. This is why
 * those two fields are package-visible rather than private.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.ForgetPasswordPresenter;

public final class VerifyPhoneNumberActivity_MembersInjector {
  /**
   * Overwrites whatever presenter the field held; no null check is made.
   */
  public static void injectForgetPasswordPresenter(VerifyPhoneNumberActivity instance, ForgetPasswordPresenter forgetPasswordPresenter) {
    instance.forgetPasswordPresenter = forgetPasswordPresenter;
  }

  public static void injectToastUtils(VerifyPhoneNumberActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
