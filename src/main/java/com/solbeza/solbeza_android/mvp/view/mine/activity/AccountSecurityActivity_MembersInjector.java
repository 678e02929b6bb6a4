/*
 * Sets the three injected dependencies of AccountSecurityActivity (the user-info presenter, toast
 * helper and shared-preferences helper) by writing straight into its fields, so those fields
 * cannot be private.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;

/**
 * Each method is a single assignment with no null check, so a null argument leaves that field
 * null, and a second call overwrites the first.
 */
public final class AccountSecurityActivity_MembersInjector {
  public static void injectGetUserInfoPresenter(AccountSecurityActivity instance, GetUserInfoPresenter getUserInfoPresenter) {
    instance.getUserInfoPresenter = getUserInfoPresenter;
  }

  public static void injectToastUtils(AccountSecurityActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSpUtils(AccountSecurityActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
