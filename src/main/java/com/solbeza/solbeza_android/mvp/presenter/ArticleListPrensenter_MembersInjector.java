/*
 * Assigns the article-list presenter's API field from a provider. It does so per instance through
 * injectMembers, or directly through the static method the factory also uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleListPrensenter_MembersInjector
    implements MembersInjector<ArticleListPrensenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public ArticleListPrensenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<ArticleListPrensenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new ArticleListPrensenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(ArticleListPrensenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Writes straight to the package-private field, replacing any value already there.
   */
  public static void injectAppDataApi(ArticleListPrensenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
