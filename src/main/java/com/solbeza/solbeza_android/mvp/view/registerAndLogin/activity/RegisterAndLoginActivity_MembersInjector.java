/*
 * Static setters that assign each injected dependency to the matching package-visible field of a
 * `RegisterAndLoginActivity`, which is why those fields are not private. Each is a plain
 * assignment with no checks. A setter left uncalled leaves its field null, and the activity's
 * first use of that field throws.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import com.lorlerex.presenter.RequestPermissionsPresenter;
import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetAPKDownloadUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetUserInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.LoginPageDictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RegisterLoginPresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpgradePresenter;

/**
 * Holds no state; each method takes the target first and the value second, and they can run in any
 * order.
 */
public final class RegisterAndLoginActivity_MembersInjector {
  public static void injectToastUtils(RegisterAndLoginActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSpUtils(RegisterAndLoginActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  /**
   * The activity makes its login and code requests through the field set here, although the field
   * name and the type differ.
   */
  public static void injectPhoneNumberPresenter(RegisterAndLoginActivity instance, RegisterLoginPresenter phoneNumberPresenter) {
    instance.phoneNumberPresenter = phoneNumberPresenter;
  }

  public static void injectGetUserInfoPresenter(RegisterAndLoginActivity instance, GetUserInfoPresenter getUserInfoPresenter) {
    instance.getUserInfoPresenter = getUserInfoPresenter;
  }

  public static void injectStudentInfoPresenter(RegisterAndLoginActivity instance, StudentInfoPresenter studentInfoPresenter) {
    instance.studentInfoPresenter = studentInfoPresenter;
  }

  public static void injectLoginPageDictPresenter(RegisterAndLoginActivity instance, LoginPageDictPresenter loginPageDictPresenter) {
    instance.loginPageDictPresenter = loginPageDictPresenter;
  }

  public static void injectSystemInitializePresenter(RegisterAndLoginActivity instance, SystemInitializePresenter systemInitializePresenter) {
    instance.systemInitializePresenter = systemInitializePresenter;
  }

  public static void injectRequestPermissionsPresenter(RegisterAndLoginActivity instance, RequestPermissionsPresenter requestPermissionsPresenter) {
    instance.requestPermissionsPresenter = requestPermissionsPresenter;
  }

  public static void injectUpgradePresenter(RegisterAndLoginActivity instance, UpgradePresenter upgradePresenter) {
    instance.upgradePresenter = upgradePresenter;
  }

  public static void injectGetAPKDownloadUrlPresenter(RegisterAndLoginActivity instance, GetAPKDownloadUrlPresenter getAPKDownloadUrlPresenter) {
    // Keeps the passed reference, so the activity shares the same presenter object with the
    // caller.
    instance.getAPKDownloadUrlPresenter = getAPKDownloadUrlPresenter;
  }
}
