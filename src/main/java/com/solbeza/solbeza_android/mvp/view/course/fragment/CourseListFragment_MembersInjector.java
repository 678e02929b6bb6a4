/*
 * Fills the three injected fields of CourseListFragment from their providers. injectMembers calls
 * get() on each provider once per injection, in the order presenter, SPUtils, ToastUtils. It
 * assigns each result through static helpers that write the fields directly, so those fields must
 * not be private and this class shares the fragment's package.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseListFragment_MembersInjector implements MembersInjector<CourseListFragment> {
  private final Provider<RelatedCourseListPresenter> relatedCourseListPresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public CourseListFragment_MembersInjector(
      Provider<RelatedCourseListPresenter> relatedCourseListPresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.relatedCourseListPresenterProvider = relatedCourseListPresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Only forwards the providers to the constructor.
   */
  public static MembersInjector<CourseListFragment> create(
      Provider<RelatedCourseListPresenter> relatedCourseListPresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new CourseListFragment_MembersInjector(
        relatedCourseListPresenterProvider, spUtilsProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(CourseListFragment instance) {
    injectRelatedCourseListPresenter(instance, relatedCourseListPresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Each helper can be called alone to set a single field without the other providers.
   */
  public static void injectRelatedCourseListPresenter(
      CourseListFragment instance, RelatedCourseListPresenter relatedCourseListPresenter) {
    instance.relatedCourseListPresenter = relatedCourseListPresenter;
  }

  public static void injectSpUtils(CourseListFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(CourseListFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
