/*
 * Builds ArticleCollectPresenter instances for Dagger. Each get() call constructs a new presenter
 * from the Context provider's current value and then sets its appDataApi field through the members
 * injector's static method. Constructor arguments come first and field injection second, so the
 * field is still unset while the constructor runs.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleCollectPresenter_Factory implements Factory<ArticleCollectPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public ArticleCollectPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public ArticleCollectPresenter get() {
    ArticleCollectPresenter instance = newInstance(contextProvider.get());
    ArticleCollectPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static ArticleCollectPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new ArticleCollectPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Returns a presenter without appDataApi; callers using this directly must inject the field
   * themselves.
   */
  public static ArticleCollectPresenter newInstance(Context context) {
    return new ArticleCollectPresenter(context);
  }
}
