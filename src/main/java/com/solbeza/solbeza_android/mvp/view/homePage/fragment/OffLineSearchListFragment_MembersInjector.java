/*
 * Fills the three @Inject fields of OffLineSearchListFragment from Dagger Provider objects.
 * injectMembers calls get() on each provider and assigns the course presenter, then SPUtils, then
 * the search-tips presenter, through static setters that can also be called on their own. The
 * fields have no access modifier, which is why this class sits in the fragment's own package.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffLineSearchListFragment_MembersInjector
    implements MembersInjector<OffLineSearchListFragment> {
  private final Provider<CoursePresenter> coursePresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider;

  public OffLineSearchListFragment_MembersInjector(
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider) {
    this.coursePresenterProvider = coursePresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.getSearchTipsResultPresenterProvider = getSearchTipsResultPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<OffLineSearchListFragment> create(
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider) {
    return new OffLineSearchListFragment_MembersInjector(
        coursePresenterProvider, spUtilsProvider, getSearchTipsResultPresenterProvider);
  }

  /**
   * Every call asks each provider for an instance; whether the instances are shared between
   * fragments depends on the provider.
   */
  @Override
  public void injectMembers(OffLineSearchListFragment instance) {
    injectCoursePresenter(instance, coursePresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenterProvider.get());
  }

  public static void injectCoursePresenter(
      OffLineSearchListFragment instance, CoursePresenter coursePresenter) {
    instance.coursePresenter = coursePresenter;
  }

  public static void injectSpUtils(
      OffLineSearchListFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectGetSearchTipsResultPresenter(
      OffLineSearchListFragment instance,
      GetSearchTipsResultPresenter getSearchTipsResultPresenter) {
    instance.getSearchTipsResultPresenter = getSearchTipsResultPresenter;
  }
}
