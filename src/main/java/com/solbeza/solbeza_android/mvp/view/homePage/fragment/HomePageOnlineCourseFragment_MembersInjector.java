/*
 * Sets the three injected fields of HomePageOnlineCourseFragment from Dagger providers.
 * injectMembers takes one value from each provider, in the order presenter, SPUtils, ToastUtils,
 * and passes it to a static helper that writes the field directly. Those helpers compile only
 * because the fields are package-visible and this class sits in the fragment's package.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.HomePageOnlineCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageOnlineCourseFragment_MembersInjector implements MembersInjector<HomePageOnlineCourseFragment> {
  private final Provider<HomePageOnlineCoursePresenter> coursePresenterProvider;
  private final Provider<SPUtils> spUtilsProvider;
  private final Provider<ToastUtils> toastUtilsProvider;

  public HomePageOnlineCourseFragment_MembersInjector(
      Provider<HomePageOnlineCoursePresenter> coursePresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.coursePresenterProvider = coursePresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<HomePageOnlineCourseFragment> create(
      Provider<HomePageOnlineCoursePresenter> coursePresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new HomePageOnlineCourseFragment_MembersInjector(coursePresenterProvider, spUtilsProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(HomePageOnlineCourseFragment instance) {
    // Each call asks the provider again, so whether a fragment gets a shared or a fresh object
    // depends on how that provider is bound.
    injectCoursePresenter(instance, coursePresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  public static void injectCoursePresenter(HomePageOnlineCourseFragment instance,
      HomePageOnlineCoursePresenter coursePresenter) {
    instance.coursePresenter = coursePresenter;
  }

  public static void injectSpUtils(HomePageOnlineCourseFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(HomePageOnlineCourseFragment instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
