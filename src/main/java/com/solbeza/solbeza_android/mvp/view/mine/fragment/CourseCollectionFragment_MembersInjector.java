/*
 * Fills the three injected fields of CourseCollectionFragment (two presenters and a toast helper)
 * from Dagger providers held by this injector. create wraps the providers. Each injectMembers call
 * takes one object from each provider and hands it to a static setter, which writes the fragment
 * field directly, so those fields must stay visible to this package.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.CollectedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCollectionFragment_MembersInjector implements MembersInjector<CourseCollectionFragment> {
  private final Provider<CollectedCourseListPresenter> collectedCourseListPresenterProvider;

  private final Provider<CourseCollectPresenter> courseCollectPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public CourseCollectionFragment_MembersInjector(Provider<CollectedCourseListPresenter> collectedCourseListPresenterProvider, Provider<CourseCollectPresenter> courseCollectPresenterProvider, Provider<ToastUtils> toastUtilsProvider) {
    this.collectedCourseListPresenterProvider = collectedCourseListPresenterProvider;
    this.courseCollectPresenterProvider = courseCollectPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Builds a new injector on every call; it holds the providers and asks them for nothing until
   * injectMembers runs.
   */
  public static MembersInjector<CourseCollectionFragment> create(
      Provider<CollectedCourseListPresenter> collectedCourseListPresenterProvider, Provider<CourseCollectPresenter> courseCollectPresenterProvider, Provider<ToastUtils> toastUtilsProvider) {
    return new CourseCollectionFragment_MembersInjector(collectedCourseListPresenterProvider, courseCollectPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(CourseCollectionFragment instance) {
    // get() is called again on each injection, so whether two fragments share a presenter depends
    // on how the provider is scoped, not on this class.
    injectCollectedCourseListPresenter(instance, collectedCourseListPresenterProvider.get());
    injectCourseCollectPresenter(instance, courseCollectPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * The static setters need no providers, so a caller can also place an object it has already
   * built straight into the field.
   */
  public static void injectCollectedCourseListPresenter(
      CourseCollectionFragment instance, CollectedCourseListPresenter collectedCourseListPresenter) {
    instance.collectedCourseListPresenter = collectedCourseListPresenter;
  }

  public static void injectCourseCollectPresenter(
      CourseCollectionFragment instance, CourseCollectPresenter courseCollectPresenter) {
    instance.courseCollectPresenter = courseCollectPresenter;
  }

  public static void injectToastUtils(CourseCollectionFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
