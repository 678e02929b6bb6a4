/*
 * Builds article-list presenters from two providers. get() constructs one with the provided
 * context, then field-injects the API through the members injector. The providers are asked again
 * on every get(), so each call yields a fresh presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListPrensenter_Factory implements Factory<ArticleListPrensenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public ArticleListPrensenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public ArticleListPrensenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  /**
   * Order matters: the constructor runs first and the field is set second, so appDataApi is unset
   * while the constructor runs.
   */
  public static ArticleListPrensenter provideInstance(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    ArticleListPrensenter instance = new ArticleListPrensenter(contextProvider.get());
    ArticleListPrensenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static ArticleListPrensenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new ArticleListPrensenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Skips field injection, so the returned presenter's appDataApi stays null until it is injected
   * separately.
   */
  public static ArticleListPrensenter newArticleListPrensenter(Context context) {
    return new ArticleListPrensenter(context);
  }
}
