/*
 * Fills the three @Inject fields of Course1V1SearchFragment as a Dagger MembersInjector holding
 * one Provider per field. The constructor and create only store the providers. injectMembers calls
 * get() on each provider and passes the value to the matching static method, which assigns the
 * field directly.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Course1V1SearchFragment_MembersInjector implements MembersInjector<Course1V1SearchFragment> {
  /**
   * Providers are kept rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<CoursePresenter> coursePresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider;

  public Course1V1SearchFragment_MembersInjector(
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider) {
    this.coursePresenterProvider = coursePresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.getSearchTipsResultPresenterProvider = getSearchTipsResultPresenterProvider;
  }

  public static MembersInjector<Course1V1SearchFragment> create(
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider) {
    return new Course1V1SearchFragment_MembersInjector(
        coursePresenterProvider,
        spUtilsProvider,
        getSearchTipsResultPresenterProvider);
  }

  @Override
  public void injectMembers(Course1V1SearchFragment instance) {
    // Each injectMembers call takes a fresh get() from every provider; whether that yields a new
    // object depends on the provider's scope.
    injectCoursePresenter(instance, coursePresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenterProvider.get());
  }

  public static void injectCoursePresenter(Course1V1SearchFragment instance,
      CoursePresenter coursePresenter) {
    // Assigns the field directly, so the fragment's injected fields must not be private.
    instance.coursePresenter = coursePresenter;
  }

  public static void injectSpUtils(Course1V1SearchFragment instance, SPUtils spUtils) {
    // No null check: whatever the provider returned is stored as is.
    instance.spUtils = spUtils;
  }

  public static void injectGetSearchTipsResultPresenter(Course1V1SearchFragment instance,
      GetSearchTipsResultPresenter getSearchTipsResultPresenter) {
    instance.getSearchTipsResultPresenter = getSearchTipsResultPresenter;
  }
}
