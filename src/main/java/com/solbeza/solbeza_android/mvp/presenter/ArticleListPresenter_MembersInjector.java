/*
 * Injects appDataApi into an already built ArticleListPresenter, taking the value from its
 * provider in injectMembers or as an argument in the static injectAppDataApi that the factory
 * calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListPresenter_MembersInjector implements MembersInjector<ArticleListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public ArticleListPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<ArticleListPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new ArticleListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(ArticleListPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Writes the package-private field directly, possible because both classes share a package.
   */
  public static void injectAppDataApi(ArticleListPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
