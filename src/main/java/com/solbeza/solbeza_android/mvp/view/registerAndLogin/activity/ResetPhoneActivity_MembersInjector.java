/*
 * Static setters that assign the presenter, toast helper and preferences helper to
 * `ResetPhoneActivity`'s package-visible injected fields; each is a plain assignment with no
 * checks or required order.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.ResetPhonePresenter;

public final class ResetPhoneActivity_MembersInjector {
  public static void injectResetPhonePresenter(ResetPhoneActivity instance, ResetPhonePresenter resetPhonePresenter) {
    instance.resetPhonePresenter = resetPhonePresenter;
  }

  public static void injectToastUtils(ResetPhoneActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSpUtils(ResetPhoneActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
