/*
 * Supplies a TeacherDetailCouseFragment with its course presenter, toast helper and preferences
 * helper from three Dagger providers. The constructor or create only stores the providers.
 * injectMembers then takes one value from each provider and hands it to the matching static inject
 * method, which writes the fragment field directly. Callers that already hold a value can use
 * those static methods alone.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailCouseFragment_MembersInjector
    implements MembersInjector<TeacherDetailCouseFragment> {
  private final Provider<CoursePresenter> coursePresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<SPUtils> spUtilsProvider;

  /**
   * No provider is called here, so nothing is built until injectMembers runs.
   */
  public TeacherDetailCouseFragment_MembersInjector(
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.coursePresenterProvider = coursePresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<TeacherDetailCouseFragment> create(
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new TeacherDetailCouseFragment_MembersInjector(coursePresenterProvider, toastUtilsProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(TeacherDetailCouseFragment instance) {
    // Each get() may return a new object or a shared one, depending on how the provider is bound;
    // the three fields are filled in this fixed order.
    injectCoursePresenter(instance, coursePresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectCoursePresenter(
      TeacherDetailCouseFragment instance, CoursePresenter coursePresenter) {
    // Direct assignment needs the fragment field to be reachable from this package, so it cannot
    // be private.
    instance.coursePresenter = coursePresenter;
  }

  public static void injectToastUtils(
      TeacherDetailCouseFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSpUtils(
      TeacherDetailCouseFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
