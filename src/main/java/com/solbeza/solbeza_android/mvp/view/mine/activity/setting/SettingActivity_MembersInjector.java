package com.solbeza.solbeza_android.mvp.view.mine.activity.setting;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.LoginPageDictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;

public final class SettingActivity_MembersInjector {
  public static void injectSpUtils(SettingActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(SettingActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectLoginPageDictPresenter(SettingActivity instance, LoginPageDictPresenter loginPageDictPresenter) {
    instance.loginPageDictPresenter = loginPageDictPresenter;
  }

  public static void injectSystemInitializePresenter(SettingActivity instance, SystemInitializePresenter systemInitializePresenter) {
    instance.systemInitializePresenter = systemInitializePresenter;
  }
}
