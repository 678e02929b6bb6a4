/*
 * Fills CourseFragment's injected fields, eleven in all, each through its own static method that
 * only assigns the given reference. Each method touches a single field, so the methods can run in
 * any order. A field read before its method has run is still null.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCourseTypeListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetDecryptClassSharingPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCurrentIndexMenuPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageBannerActivityPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;

/**
 * Assignment is direct, so every target field in CourseFragment must stay non-private and the
 * fragment must stay in this package.
 */
public final class CourseFragment_MembersInjector {
  /**
   * The presenters are stored without any view being attached; if the fragment needs attachView on
   * them, it has to call it itself after injection, as NewHomeSearchActivity does in
   * initComponent.
   */
  public static void injectGetClassifyCodePresenter(CourseFragment instance, GetClassifyCodePresenter getClassifyCodePresenter) {
    instance.getClassifyCodePresenter = getClassifyCodePresenter;
  }

  /**
   * SPUtils and ToastUtils are passed in like the presenters; whether the fragment shares an
   * instance with other screens depends on what the injector passes, not on this method.
   */
  public static void injectSpUtils(CourseFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(CourseFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectCoursePresenter(CourseFragment instance, CoursePresenter coursePresenter) {
    instance.coursePresenter = coursePresenter;
  }

  public static void injectAreaPresenter(CourseFragment instance, AreaPresenter areaPresenter) {
    instance.areaPresenter = areaPresenter;
  }

  public static void injectGetPaymentCartCountPresenter(CourseFragment instance, GetPaymentCartCountPresenter getPaymentCartCountPresenter) {
    instance.getPaymentCartCountPresenter = getPaymentCartCountPresenter;
  }

  public static void injectSystemInitializePresenter(CourseFragment instance, SystemInitializePresenter systemInitializePresenter) {
    instance.systemInitializePresenter = systemInitializePresenter;
  }

  public static void injectGetCourseTypeListPresenter(CourseFragment instance, GetCourseTypeListPresenter getCourseTypeListPresenter) {
    instance.getCourseTypeListPresenter = getCourseTypeListPresenter;
  }

  public static void injectGetSelectCurrentIndexMenuPresenter(CourseFragment instance, GetSelectCurrentIndexMenuPresenter getSelectCurrentIndexMenuPresenter) {
    instance.getSelectCurrentIndexMenuPresenter = getSelectCurrentIndexMenuPresenter;
  }

  public static void injectGetDecryptClassSharingPresenter(CourseFragment instance, GetDecryptClassSharingPresenter getDecryptClassSharingPresenter) {
    instance.getDecryptClassSharingPresenter = getDecryptClassSharingPresenter;
  }

  public static void injectHomePageBannerActivityPresenter(CourseFragment instance, HomePageBannerActivityPresenter homePageBannerActivityPresenter) {
    instance.homePageBannerActivityPresenter = homePageBannerActivityPresenter;
  }
}
