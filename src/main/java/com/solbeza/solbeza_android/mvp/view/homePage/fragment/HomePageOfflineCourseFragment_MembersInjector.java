/*
 * Dagger members injector that fills HomePageOfflineCourseFragment's three @Inject fields.
 * injectMembers asks each provider for one value, in the order presenter, SPUtils, ToastUtils, and
 * writes it into the field through the static setters, which can also be called singly. The
 * setters assign the fields directly from this same package, so those fields cannot be private in
 * the fragment.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.HomePageCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageOfflineCourseFragment_MembersInjector
    implements MembersInjector<HomePageOfflineCourseFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches from them again.
   */
  private final Provider<HomePageCoursePresenter> homePageCoursePresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public HomePageOfflineCourseFragment_MembersInjector(
      Provider<HomePageCoursePresenter> homePageCoursePresenterProvider,
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.homePageCoursePresenterProvider = homePageCoursePresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<HomePageOfflineCourseFragment> create(
      Provider<HomePageCoursePresenter> homePageCoursePresenterProvider,
      Provider<SPUtils> spUtilsProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new HomePageOfflineCourseFragment_MembersInjector(homePageCoursePresenterProvider, spUtilsProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(HomePageOfflineCourseFragment instance) {
    injectHomePageCoursePresenter(instance, homePageCoursePresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectHomePageCoursePresenter(HomePageOfflineCourseFragment instance,
      HomePageCoursePresenter homePageCoursePresenter) {
    instance.homePageCoursePresenter = homePageCoursePresenter;
  }

  public static void injectSpUtils(HomePageOfflineCourseFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(HomePageOfflineCourseFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
