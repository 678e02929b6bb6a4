/*
 * Static setters that assign NewHomePageFragment's package-visible dependency fields: a
 * ToastUtils, an SPUtils and four presenters. Each method is one plain assignment with no null
 * check and no copy, so calling a setter again replaces the earlier value. No setter reads
 * another's field, so the order in which they are called does not change the result.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetCityStatusPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePagePresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;

public final class NewHomePageFragment_MembersInjector {
  public static void injectToastUtils(NewHomePageFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectHomePagePresenter(NewHomePageFragment instance, HomePagePresenter homePagePresenter) {
    instance.homePagePresenter = homePagePresenter;
  }

  public static void injectSpUtils(NewHomePageFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectGetShareUrlPresenter(NewHomePageFragment instance, GetShareUrlPresenter getShareUrlPresenter) {
    instance.getShareUrlPresenter = getShareUrlPresenter;
  }

  public static void injectGetCityStatusPresenter(NewHomePageFragment instance, GetCityStatusPresenter getCityStatusPresenter) {
    instance.getCityStatusPresenter = getCityStatusPresenter;
  }

  public static void injectSystemInitializePresenter(NewHomePageFragment instance, SystemInitializePresenter systemInitializePresenter) {
    instance.systemInitializePresenter = systemInitializePresenter;
  }
}
