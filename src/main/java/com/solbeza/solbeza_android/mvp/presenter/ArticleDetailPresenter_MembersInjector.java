/*
 * Sets appDataApi on an existing ArticleDetailPresenter, either from its provider in injectMembers
 * or from an explicit value through the static injectAppDataApi, which the factory uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailPresenter_MembersInjector implements MembersInjector<ArticleDetailPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public ArticleDetailPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<ArticleDetailPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new ArticleDetailPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(ArticleDetailPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Direct assignment works only because the field is package-private and this class is in the
   * same package.
   */
  public static void injectAppDataApi(ArticleDetailPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
