/*
 * Fills TeacherSearchListFragment's three @Inject fields from Dagger providers. create builds an
 * injector that holds one provider per field. injectMembers calls get() on each provider at
 * injection time and assigns the results through the static inject methods, in this order: search
 * presenter, SPUtils, tips presenter. The static methods can also set a single field directly
 * without going through the providers.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherSearchListFragment_MembersInjector
    implements MembersInjector<TeacherSearchListFragment> {
  /**
   * One provider per injected field; get() is called only in injectMembers, not when the injector
   * is built.
   */
  private final Provider<HomePageSearchPresenter> homePageSearchPresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider;

  public TeacherSearchListFragment_MembersInjector(
      Provider<HomePageSearchPresenter> homePageSearchPresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider) {
    this.homePageSearchPresenterProvider = homePageSearchPresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.getSearchTipsResultPresenterProvider = getSearchTipsResultPresenterProvider;
  }

  public static MembersInjector<TeacherSearchListFragment> create(
      Provider<HomePageSearchPresenter> homePageSearchPresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider) {
    return new TeacherSearchListFragment_MembersInjector(homePageSearchPresenterProvider, spUtilsProvider, getSearchTipsResultPresenterProvider);
  }

  /**
   * The fields are assigned directly from this class in the same package, so they must not be made
   * private.
   */
  @Override
  public void injectMembers(TeacherSearchListFragment instance) {
    injectHomePageSearchPresenter(instance, homePageSearchPresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenterProvider.get());
  }

  public static void injectHomePageSearchPresenter(TeacherSearchListFragment instance,
      HomePageSearchPresenter homePageSearchPresenter) {
    instance.homePageSearchPresenter = homePageSearchPresenter;
  }

  public static void injectSpUtils(TeacherSearchListFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectGetSearchTipsResultPresenter(TeacherSearchListFragment instance,
      GetSearchTipsResultPresenter getSearchTipsResultPresenter) {
    instance.getSearchTipsResultPresenter = getSearchTipsResultPresenter;
  }
}
