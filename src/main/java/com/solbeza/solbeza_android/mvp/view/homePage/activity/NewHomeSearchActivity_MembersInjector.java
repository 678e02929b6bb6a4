/*
 * Assigns the two @Inject fields of NewHomeSearchActivity directly; initComponent relies on the
 * presenter being set before it calls attachView.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;

public final class NewHomeSearchActivity_MembersInjector {
  public static void injectSpUtils(NewHomeSearchActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectSystemInitializePresenter(NewHomeSearchActivity instance, SystemInitializePresenter systemInitializePresenter) {
    instance.systemInitializePresenter = systemInitializePresenter;
  }
}
