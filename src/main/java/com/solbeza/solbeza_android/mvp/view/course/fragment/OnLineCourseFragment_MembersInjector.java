/*
 * Fills the ten injectable fields of an OnLineCourseFragment from Dagger providers. The providers
 * are fixed when the injector is built, through the constructor or create. Each injectMembers call
 * then takes one instance from every provider, in declaration order, and passes it to a static
 * setter that writes the matching fragment field directly. Because the setters write fields from
 * outside the class, those fields cannot be private. Each setter is public and static, so it can
 * set a single field without building an injector.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetCourseTypeListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetDecryptClassSharingPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageBannerActivityPresenter;
import com.solbeza.solbeza_android.mvp.presenter.OnLineAreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SystemInitializePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger's MembersInjector contract fills an object that already exists instead of constructing
 * one, which fits a fragment whose instance is created elsewhere.
 */
public final class OnLineCourseFragment_MembersInjector implements MembersInjector<OnLineCourseFragment> {
  /**
   * One provider per dependency. Whether get() returns a fresh or a shared instance depends on the
   * binding's scope, which is set outside this class.
   */
  private final Provider<GetDecryptClassSharingPresenter> getDecryptClassSharingPresenterProvider;

  private final Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<CoursePresenter> coursePresenterProvider;

  private final Provider<HomePageBannerActivityPresenter> homePageBannerActivityPresenterProvider;

  private final Provider<GetPaymentCartCountPresenter> getPaymentCartCountPresenterProvider;

  private final Provider<SystemInitializePresenter> systemInitializePresenterProvider;

  private final Provider<GetCourseTypeListPresenter> getCourseTypeListPresenterProvider;

  private final Provider<OnLineAreaPresenter> onLineAreaPresenterProvider;

  /**
   * All ten parameter types differ, so passing the providers in the wrong order fails to compile
   * instead of wiring a field to the wrong object.
   */
  public OnLineCourseFragment_MembersInjector(
      Provider<GetDecryptClassSharingPresenter> getDecryptClassSharingPresenterProvider,
      Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider,
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<HomePageBannerActivityPresenter> homePageBannerActivityPresenterProvider,
      Provider<GetPaymentCartCountPresenter> getPaymentCartCountPresenterProvider,
      Provider<SystemInitializePresenter> systemInitializePresenterProvider,
      Provider<GetCourseTypeListPresenter> getCourseTypeListPresenterProvider,
      Provider<OnLineAreaPresenter> onLineAreaPresenterProvider) {
    this.getDecryptClassSharingPresenterProvider = getDecryptClassSharingPresenterProvider;
    this.getClassifyCodePresenterProvider = getClassifyCodePresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.coursePresenterProvider = coursePresenterProvider;
    this.homePageBannerActivityPresenterProvider = homePageBannerActivityPresenterProvider;
    this.getPaymentCartCountPresenterProvider = getPaymentCartCountPresenterProvider;
    this.systemInitializePresenterProvider = systemInitializePresenterProvider;
    this.getCourseTypeListPresenterProvider = getCourseTypeListPresenterProvider;
    this.onLineAreaPresenterProvider = onLineAreaPresenterProvider;
  }

  /**
   * Does exactly what the constructor does, but returns the MembersInjector interface type, so
   * callers do not depend on this concrete class.
   */
  public static MembersInjector<OnLineCourseFragment> create(
      Provider<GetDecryptClassSharingPresenter> getDecryptClassSharingPresenterProvider,
      Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider,
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<HomePageBannerActivityPresenter> homePageBannerActivityPresenterProvider,
      Provider<GetPaymentCartCountPresenter> getPaymentCartCountPresenterProvider,
      Provider<SystemInitializePresenter> systemInitializePresenterProvider,
      Provider<GetCourseTypeListPresenter> getCourseTypeListPresenterProvider,
      Provider<OnLineAreaPresenter> onLineAreaPresenterProvider) {
    return new OnLineCourseFragment_MembersInjector(getDecryptClassSharingPresenterProvider, getClassifyCodePresenterProvider, spUtilsProvider, toastUtilsProvider, coursePresenterProvider, homePageBannerActivityPresenterProvider, getPaymentCartCountPresenterProvider, systemInitializePresenterProvider, getCourseTypeListPresenterProvider, onLineAreaPresenterProvider);
  }

  /**
   * Can be called more than once. Each call asks every provider again and overwrites all ten
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(OnLineCourseFragment instance) {
    // Runs strictly in sequence. If, say, the fourth provider throws, the first three fields are
    // already set and the remaining seven keep their previous values.
    injectGetDecryptClassSharingPresenter(instance, getDecryptClassSharingPresenterProvider.get());
    injectGetClassifyCodePresenter(instance, getClassifyCodePresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectCoursePresenter(instance, coursePresenterProvider.get());
    injectHomePageBannerActivityPresenter(instance, homePageBannerActivityPresenterProvider.get());
    injectGetPaymentCartCountPresenter(instance, getPaymentCartCountPresenterProvider.get());
    injectSystemInitializePresenter(instance, systemInitializePresenterProvider.get());
    injectGetCourseTypeListPresenter(instance, getCourseTypeListPresenterProvider.get());
    injectOnLineAreaPresenter(instance, onLineAreaPresenterProvider.get());
  }

  public static void injectGetDecryptClassSharingPresenter(OnLineCourseFragment instance,
      GetDecryptClassSharingPresenter getDecryptClassSharingPresenter) {
    // A plain assignment with no null check. If a provider hands back null, the fragment field is
    // simply set to null.
    instance.getDecryptClassSharingPresenter = getDecryptClassSharingPresenter;
  }

  public static void injectGetClassifyCodePresenter(OnLineCourseFragment instance,
      GetClassifyCodePresenter getClassifyCodePresenter) {
    instance.getClassifyCodePresenter = getClassifyCodePresenter;
  }

  public static void injectSpUtils(OnLineCourseFragment instance, SPUtils spUtils) {
    // Same pattern as the presenter setters. The utility objects reach the fragment the same way
    // as the presenters.
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(OnLineCourseFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectCoursePresenter(OnLineCourseFragment instance,
      CoursePresenter coursePresenter) {
    instance.coursePresenter = coursePresenter;
  }

  public static void injectHomePageBannerActivityPresenter(OnLineCourseFragment instance,
      HomePageBannerActivityPresenter homePageBannerActivityPresenter) {
    instance.homePageBannerActivityPresenter = homePageBannerActivityPresenter;
  }

  public static void injectGetPaymentCartCountPresenter(OnLineCourseFragment instance,
      GetPaymentCartCountPresenter getPaymentCartCountPresenter) {
    instance.getPaymentCartCountPresenter = getPaymentCartCountPresenter;
  }

  public static void injectSystemInitializePresenter(OnLineCourseFragment instance,
      SystemInitializePresenter systemInitializePresenter) {
    instance.systemInitializePresenter = systemInitializePresenter;
  }

  public static void injectGetCourseTypeListPresenter(OnLineCourseFragment instance,
      GetCourseTypeListPresenter getCourseTypeListPresenter) {
    instance.getCourseTypeListPresenter = getCourseTypeListPresenter;
  }

  public static void injectOnLineAreaPresenter(OnLineCourseFragment instance,
      OnLineAreaPresenter onLineAreaPresenter) {
    // Last of the ten setters, matching the last get() in injectMembers. A field added here must
    // also be added to the constructor, to create and to injectMembers.
    instance.onLineAreaPresenter = onLineAreaPresenter;
  }
}
