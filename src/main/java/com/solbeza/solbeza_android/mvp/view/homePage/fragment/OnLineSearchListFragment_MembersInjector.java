/*
 * Fills the three @Inject fields of OnLineSearchListFragment from Dagger providers. injectMembers
 * takes one instance from each provider on every call, in this order: course presenter, tips
 * presenter, SPUtils. The static inject methods each assign a single field directly. The fragment
 * starts this from onCreate through its activity's component, before attaching the presenters.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.mvp.presenter.CoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLineSearchListFragment_MembersInjector implements MembersInjector<OnLineSearchListFragment> {
  private final Provider<CoursePresenter> coursePresenterProvider;

  private final Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public OnLineSearchListFragment_MembersInjector(
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider,
      Provider<SPUtils> spUtilsProvider) {
    this.coursePresenterProvider = coursePresenterProvider;
    this.getSearchTipsResultPresenterProvider = getSearchTipsResultPresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  /**
   * Static factory with the same provider order as the constructor.
   */
  public static MembersInjector<OnLineSearchListFragment> create(
      Provider<CoursePresenter> coursePresenterProvider,
      Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider,
      Provider<SPUtils> spUtilsProvider) {
    return new OnLineSearchListFragment_MembersInjector(
        coursePresenterProvider, getSearchTipsResultPresenterProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(OnLineSearchListFragment instance) {
    // Each get() runs per injection, so the provider's scope decides whether fragments share a
    // presenter.
    injectCoursePresenter(instance, coursePresenterProvider.get());
    injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
  }

  public static void injectCoursePresenter(OnLineSearchListFragment instance,
      CoursePresenter coursePresenter) {
    // Writes the package-private field directly, which is why this class sits in the fragment's
    // package.
    instance.coursePresenter = coursePresenter;
  }

  public static void injectGetSearchTipsResultPresenter(OnLineSearchListFragment instance,
      GetSearchTipsResultPresenter getSearchTipsResultPresenter) {
    instance.getSearchTipsResultPresenter = getSearchTipsResultPresenter;
  }

  public static void injectSpUtils(OnLineSearchListFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
