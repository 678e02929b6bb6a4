/*
 * Builds ArticleDetailPresenter instances for Dagger. Each get() call creates a new presenter from
 * the Context provider's current value and then injects appDataApi through the members injector's
 * static method. Because field injection follows construction, appDataApi is null while the
 * constructor runs.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public ArticleDetailPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    ArticleDetailPresenter instance = newInstance(contextProvider.get());
    ArticleDetailPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static ArticleDetailPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new ArticleDetailPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Constructs the presenter only, leaving appDataApi unset until injectAppDataApi is called.
   */
  public static ArticleDetailPresenter newInstance(Context context) {
    return new ArticleDetailPresenter(context);
  }
}
