/*
 * Fills the dependency fields of an ArticleDetailActivity from seven providers stored at
 * construction. injectMembers first sets the two fields handled by
 * ParentBaseActivity_MembersInjector, then the activity's own presenter and utility fields through
 * the static inject methods below. Each of those methods assigns one field and can also be called
 * on its own. Each provider's get() is called once per injectMembers call, so whether instances
 * are shared between activities depends on how each provider is scoped.
 */
package com.solbeza.solbeza_android.mvp.view.playground.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ArticleCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.ArticleDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<ArticleDetailPresenter> articleDetailPresenterProvider;

  /**
   * Separate from spUtilsProvider: that one feeds the parent's spUtils setter and this one feeds
   * injectSpUtils below, so the two calls can be given different providers.
   */
  private final Provider<SPUtils> spUtilsProvider2;

  private final Provider<ArticleCollectPresenter> articleCollectPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<GetShareUrlPresenter> getShareUrlPresenterProvider;

  public ArticleDetailActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<ArticleDetailPresenter> articleDetailPresenterProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<ArticleCollectPresenter> articleCollectPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GetShareUrlPresenter> getShareUrlPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.articleDetailPresenterProvider = articleDetailPresenterProvider;
    this.spUtilsProvider2 = spUtilsProvider2;
    this.articleCollectPresenterProvider = articleCollectPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.getShareUrlPresenterProvider = getShareUrlPresenterProvider;
  }

  /**
   * Takes the same argument order as the constructor. The two SPUtils providers share a type, so
   * swapping them compiles but changes which setter each one feeds.
   */
  public static MembersInjector<ArticleDetailActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<ArticleDetailPresenter> articleDetailPresenterProvider,
      Provider<SPUtils> spUtilsProvider2,
      Provider<ArticleCollectPresenter> articleCollectPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GetShareUrlPresenter> getShareUrlPresenterProvider) {
    return new ArticleDetailActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, articleDetailPresenterProvider, spUtilsProvider2, articleCollectPresenterProvider, toastUtilsProvider, getShareUrlPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // Parent fields are set first, so the subclass assignments below run after them. If
    // injectSpUtils writes the same field the parent setter wrote, the value from spUtilsProvider2
    // is the one kept.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectArticleDetailPresenter(instance, articleDetailPresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider2.get());
    injectArticleCollectPresenter(instance, articleCollectPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectGetShareUrlPresenter(instance, getShareUrlPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private and must be visible from this
   * package. A null argument is stored as is.
   */
  public static void injectArticleDetailPresenter(ArticleDetailActivity instance,
      ArticleDetailPresenter articleDetailPresenter) {
    instance.articleDetailPresenter = articleDetailPresenter;
  }

  public static void injectSpUtils(ArticleDetailActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectArticleCollectPresenter(ArticleDetailActivity instance,
      ArticleCollectPresenter articleCollectPresenter) {
    instance.articleCollectPresenter = articleCollectPresenter;
  }

  public static void injectToastUtils(ArticleDetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectGetShareUrlPresenter(ArticleDetailActivity instance,
      GetShareUrlPresenter getShareUrlPresenter) {
    instance.getShareUrlPresenter = getShareUrlPresenter;
  }
}
