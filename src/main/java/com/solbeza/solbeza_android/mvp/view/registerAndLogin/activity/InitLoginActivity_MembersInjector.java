/*
 * Static setters that write dependencies into the package-visible fields of an `InitLoginActivity`
 * instance, one method per field. Each method is a plain assignment with no null check and no
 * required order between them. A caller must run every setter it needs before the activity reads
 * those fields. A setter called twice simply replaces the earlier value.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.LoginPageDictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter;

/**
 * Holds no state and is used only through its static methods, each taking the target instance
 * first and the value second.
 */
public final class InitLoginActivity_MembersInjector {
  public static void injectToastUtils(InitLoginActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSpUtils(InitLoginActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectGetUserInfoPresenter(InitLoginActivity instance, GetUserInfoPresenter getUserInfoPresenter) {
    instance.getUserInfoPresenter = getUserInfoPresenter;
  }

  public static void injectStudentInfoPresenter(InitLoginActivity instance, StudentInfoPresenter studentInfoPresenter) {
    instance.studentInfoPresenter = studentInfoPresenter;
  }

  public static void injectLoginPageDictPresenter(InitLoginActivity instance, LoginPageDictPresenter loginPageDictPresenter) {
    instance.loginPageDictPresenter = loginPageDictPresenter;
  }

  public static void injectSystemInitializePresenter(InitLoginActivity instance, SystemInitializePresenter systemInitializePresenter) {
    instance.systemInitializePresenter = systemInitializePresenter;
  }

  public static void injectUpgradePresenter(InitLoginActivity instance, UpgradePresenter upgradePresenter) {
    instance.upgradePresenter = upgradePresenter;
  }

  /**
   * The assignment keeps a reference to the passed object, so the activity and the caller share
   * the same presenter.
   */
  public static void injectGetAPKDownloadUrlPresenter(InitLoginActivity instance, GetAPKDownloadUrlPresenter getAPKDownloadUrlPresenter) {
    instance.getAPKDownloadUrlPresenter = getAPKDownloadUrlPresenter;
  }
}
