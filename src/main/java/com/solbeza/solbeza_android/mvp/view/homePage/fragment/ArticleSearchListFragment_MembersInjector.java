/*
 * Dagger members injector for ArticleSearchListFragment, holding one Provider for each of its
 * three @Inject fields. injectMembers pulls a value from each provider and writes it straight into
 * the fragment's package-private field through the static helpers, which can also set a single
 * field on their own. Whether the fragment gets shared or new instances depends on each provider's
 * scoping, not on this class.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetSearchTipsResultPresenter;
import com.solbeza.solbeza_android.mvp.presenter.HomePageSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleSearchListFragment_MembersInjector implements MembersInjector<ArticleSearchListFragment> {
  private final Provider<HomePageSearchPresenter> homePageSearchPresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider;

  public ArticleSearchListFragment_MembersInjector(
      Provider<HomePageSearchPresenter> homePageSearchPresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider) {
    this.homePageSearchPresenterProvider = homePageSearchPresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.getSearchTipsResultPresenterProvider = getSearchTipsResultPresenterProvider;
  }

  public static MembersInjector<ArticleSearchListFragment> create(
      Provider<HomePageSearchPresenter> homePageSearchPresenterProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<GetSearchTipsResultPresenter> getSearchTipsResultPresenterProvider) {
    return new ArticleSearchListFragment_MembersInjector(homePageSearchPresenterProvider, spUtilsProvider, getSearchTipsResultPresenterProvider);
  }

  /**
   * Each call asks every provider again, so injecting twice may replace the presenters the
   * fragment attached in onCreate.
   */
  @Override
  public void injectMembers(ArticleSearchListFragment instance) {
    injectHomePageSearchPresenter(instance, homePageSearchPresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectGetSearchTipsResultPresenter(instance, getSearchTipsResultPresenterProvider.get());
  }

  /**
   * The direct assignment works because the field is package-private and this class sits in the
   * fragment's package.
   */
  public static void injectHomePageSearchPresenter(ArticleSearchListFragment instance,
      HomePageSearchPresenter homePageSearchPresenter) {
    instance.homePageSearchPresenter = homePageSearchPresenter;
  }

  public static void injectSpUtils(ArticleSearchListFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectGetSearchTipsResultPresenter(ArticleSearchListFragment instance,
      GetSearchTipsResultPresenter getSearchTipsResultPresenter) {
    instance.getSearchTipsResultPresenter = getSearchTipsResultPresenter;
  }
}
