/*
 * Fills eleven fields of a NewCourseFragment from Dagger providers: two utility objects, SPUtils
 * and ToastUtils, and nine presenters. A component gets the injector from create, which keeps one
 * provider per field. Each injectMembers call asks every provider for a value and hands it to the
 * static setter for that field, which assigns it directly. The setters also work on their own, so
 * a single field can be set without touching the others.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCourseFragment_MembersInjector implements MembersInjector<NewCourseFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again. Whether
   * the same object comes back each time depends on the provider's scope, not on this class.
   */
  private final Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<CoursePresenter> coursePresenterProvider;

  private final Provider<AreaPresenter> areaPresenterProvider;

  private final Provider<GetPaymentCartCountPresenter> getPaymentCartCountPresenterProvider;

  private final Provider<SystemInitializePresenter> systemInitializePresenterProvider;

  private final Provider<GetCourseTypeListPresenter> getCourseTypeListPresenterProvider;

  private final Provider<GetSelectCurrentIndexMenuPresenter> getSelectCurrentIndexMenuPresenterProvider;

  private final Provider<GetDecryptClassSharingPresenter> getDecryptClassSharingPresenterProvider;

  private final Provider<HomePageBannerActivityPresenter> homePageBannerActivityPresenterProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs. Each parameter has its own type, so passing them in the wrong order fails
   * to compile.
   */
  public NewCourseFragment_MembersInjector(
      Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider,
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<AreaPresenter> areaPresenterProvider,
      Provider<GetPaymentCartCountPresenter> getPaymentCartCountPresenterProvider,
      Provider<SystemInitializePresenter> systemInitializePresenterProvider,
      Provider<GetCourseTypeListPresenter> getCourseTypeListPresenterProvider,
      Provider<GetSelectCurrentIndexMenuPresenter> getSelectCurrentIndexMenuPresenterProvider,
      Provider<GetDecryptClassSharingPresenter> getDecryptClassSharingPresenterProvider,
      Provider<HomePageBannerActivityPresenter> homePageBannerActivityPresenterProvider) {
    this.getClassifyCodePresenterProvider = getClassifyCodePresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.coursePresenterProvider = coursePresenterProvider;
    this.areaPresenterProvider = areaPresenterProvider;
    this.getPaymentCartCountPresenterProvider = getPaymentCartCountPresenterProvider;
    this.systemInitializePresenterProvider = systemInitializePresenterProvider;
    this.getCourseTypeListPresenterProvider = getCourseTypeListPresenterProvider;
    this.getSelectCurrentIndexMenuPresenterProvider = getSelectCurrentIndexMenuPresenterProvider;
    this.getDecryptClassSharingPresenterProvider = getDecryptClassSharingPresenterProvider;
    this.homePageBannerActivityPresenterProvider = homePageBannerActivityPresenterProvider;
  }

  /**
   * Forwards to the constructor with the identical eleven-argument order and adds nothing else;
   * the result is returned as the MembersInjector interface.
   */
  public static MembersInjector<NewCourseFragment> create(
      Provider<GetClassifyCodePresenter> getClassifyCodePresenterProvider,
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider,
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<AreaPresenter> areaPresenterProvider,
      Provider<GetPaymentCartCountPresenter> getPaymentCartCountPresenterProvider,
      Provider<SystemInitializePresenter> systemInitializePresenterProvider,
      Provider<GetCourseTypeListPresenter> getCourseTypeListPresenterProvider,
      Provider<GetSelectCurrentIndexMenuPresenter> getSelectCurrentIndexMenuPresenterProvider,
      Provider<GetDecryptClassSharingPresenter> getDecryptClassSharingPresenterProvider,
      Provider<HomePageBannerActivityPresenter> homePageBannerActivityPresenterProvider) {
    return new NewCourseFragment_MembersInjector(getClassifyCodePresenterProvider, spUtilsProvider, toastUtilsProvider, coursePresenterProvider, areaPresenterProvider, getPaymentCartCountPresenterProvider, systemInitializePresenterProvider, getCourseTypeListPresenterProvider, getSelectCurrentIndexMenuPresenterProvider, getDecryptClassSharingPresenterProvider, homePageBannerActivityPresenterProvider);
  }

  /**
   * Fields are filled strictly in constructor order, from getClassifyCodePresenter to
   * homePageBannerActivityPresenter. If any get() throws, the fields before it are already
   * assigned and those after it keep their previous values. Calling this again on the same
   * fragment replaces all eleven fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(NewCourseFragment instance) {
    // get() is called inline as each setter's argument, so each provider is asked exactly once per
    // injectMembers call.
    injectGetClassifyCodePresenter(instance, getClassifyCodePresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectCoursePresenter(instance, coursePresenterProvider.get());
    injectAreaPresenter(instance, areaPresenterProvider.get());
    injectGetPaymentCartCountPresenter(instance, getPaymentCartCountPresenterProvider.get());
    injectSystemInitializePresenter(instance, systemInitializePresenterProvider.get());
    injectGetCourseTypeListPresenter(instance, getCourseTypeListPresenterProvider.get());
    injectGetSelectCurrentIndexMenuPresenter(instance, getSelectCurrentIndexMenuPresenterProvider.get());
    injectGetDecryptClassSharingPresenter(instance, getDecryptClassSharingPresenterProvider.get());
    injectHomePageBannerActivityPresenter(instance, homePageBannerActivityPresenterProvider.get());
  }

  /**
   * Each setter assigns with no null check, so a null from a provider or caller ends up in the
   * field. For the direct write to compile, the fragment fields must be visible from this package
   * rather than private.
   */
  public static void injectGetClassifyCodePresenter(NewCourseFragment instance,
      GetClassifyCodePresenter getClassifyCodePresenter) {
    instance.getClassifyCodePresenter = getClassifyCodePresenter;
  }

  public static void injectSpUtils(NewCourseFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(NewCourseFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectCoursePresenter(NewCourseFragment instance,
      CoursePresenter coursePresenter) {
    instance.coursePresenter = coursePresenter;
  }

  public static void injectAreaPresenter(NewCourseFragment instance, AreaPresenter areaPresenter) {
    instance.areaPresenter = areaPresenter;
  }

  public static void injectGetPaymentCartCountPresenter(NewCourseFragment instance,
      GetPaymentCartCountPresenter getPaymentCartCountPresenter) {
    instance.getPaymentCartCountPresenter = getPaymentCartCountPresenter;
  }

  public static void injectSystemInitializePresenter(NewCourseFragment instance,
      SystemInitializePresenter systemInitializePresenter) {
    instance.systemInitializePresenter = systemInitializePresenter;
  }

  public static void injectGetCourseTypeListPresenter(NewCourseFragment instance,
      GetCourseTypeListPresenter getCourseTypeListPresenter) {
    instance.getCourseTypeListPresenter = getCourseTypeListPresenter;
  }

  public static void injectGetSelectCurrentIndexMenuPresenter(NewCourseFragment instance,
      GetSelectCurrentIndexMenuPresenter getSelectCurrentIndexMenuPresenter) {
    instance.getSelectCurrentIndexMenuPresenter = getSelectCurrentIndexMenuPresenter;
  }

  public static void injectGetDecryptClassSharingPresenter(NewCourseFragment instance,
      GetDecryptClassSharingPresenter getDecryptClassSharingPresenter) {
    instance.getDecryptClassSharingPresenter = getDecryptClassSharingPresenter;
  }

  public static void injectHomePageBannerActivityPresenter(NewCourseFragment instance,
      HomePageBannerActivityPresenter homePageBannerActivityPresenter) {
    instance.homePageBannerActivityPresenter = homePageBannerActivityPresenter;
  }
}
