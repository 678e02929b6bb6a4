/*
 * Builds ArticleListPresenter instances for Dagger. Each get() call makes a new presenter from the
 * Context provider's current value and then sets appDataApi through the members injector's static
 * method. The constructor therefore runs before appDataApi exists.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListPresenter_Factory implements Factory<ArticleListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public ArticleListPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public ArticleListPresenter get() {
    ArticleListPresenter instance = newInstance(contextProvider.get());
    ArticleListPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static ArticleListPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new ArticleListPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Constructs the presenter without appDataApi; that field still needs injectAppDataApi.
   */
  public static ArticleListPresenter newInstance(Context context) {
    return new ArticleListPresenter(context);
  }
}
