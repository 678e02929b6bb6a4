/*
 * Static setters that assign SplashActivity's package-visible fields: an SPUtils, a ToastUtils, a
 * DictPresenter and a SystemInitializePresenter. Each is one direct assignment with no null check.
 * A repeated call therefore overwrites the earlier value, and the setters can run in any order.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;

public final class SplashActivity_MembersInjector {
  public static void injectSpUtils(SplashActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(SplashActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectDictPresenter(SplashActivity instance, DictPresenter dictPresenter) {
    instance.dictPresenter = dictPresenter;
  }

  public static void injectSystemInitializePresenter(SplashActivity instance, SystemInitializePresenter systemInitializePresenter) {
    instance.systemInitializePresenter = systemInitializePresenter;
  }
}
