/*
 * Fills the three @Inject fields of ArticleFragment (toastUtils, spUtils and articleListPresenter)
 * from the Providers given at construction. Each injectMembers call fetches one value from each
 * provider and writes it directly into the matching field.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.ArticleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ArticleListPresenter> articleListPresenterProvider;

  public ArticleFragment_MembersInjector(Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<ArticleListPresenter> articleListPresenterProvider) {
    this.toastUtilsProvider = toastUtilsProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.articleListPresenterProvider = articleListPresenterProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ToastUtils> toastUtilsProvider,
      Provider<SPUtils> spUtilsProvider,
      Provider<ArticleListPresenter> articleListPresenterProvider) {
    return new ArticleFragment_MembersInjector(toastUtilsProvider, spUtilsProvider, articleListPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // The order is toastUtils, spUtils, then the presenter. Each get() returns whatever its
    // provider supplies, whether a new object or a shared one.
    injectToastUtils(instance, toastUtilsProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectArticleListPresenter(instance, articleListPresenterProvider.get());
  }

  /**
   * These static setters write package-private fields directly, so the injected fields in
   * ArticleFragment must not be made private.
   */
  public static void injectToastUtils(ArticleFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSpUtils(ArticleFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectArticleListPresenter(ArticleFragment instance,
      ArticleListPresenter articleListPresenter) {
    instance.articleListPresenter = articleListPresenter;
  }
}
