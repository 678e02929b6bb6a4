/*
 * Static setters that write an ArticleCollectionFragment's two presenters and its ToastUtils, one
 * field each, with no checks. The fragment's onCreate calls attachView on both presenters right
 * after inject, so the presenter fields must be set by then.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.ArticleCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CollectedArticleListPresenter;

public final class ArticleCollectionFragment_MembersInjector {
  public static void injectCollectedArticleListPresenter(ArticleCollectionFragment instance, CollectedArticleListPresenter collectedArticleListPresenter) {
    instance.collectedArticleListPresenter = collectedArticleListPresenter;
  }

  public static void injectArticleCollectPresenter(ArticleCollectionFragment instance, ArticleCollectPresenter articleCollectPresenter) {
    instance.articleCollectPresenter = articleCollectPresenter;
  }

  public static void injectToastUtils(ArticleCollectionFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
