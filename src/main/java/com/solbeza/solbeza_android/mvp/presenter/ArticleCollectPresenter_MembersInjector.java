/*
 * Fills the appDataApi field of an already constructed ArticleCollectPresenter from a provider. It
 * does this either for a given instance through injectMembers or directly through the static
 * injectAppDataApi, which the factory also calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleCollectPresenter_MembersInjector implements MembersInjector<ArticleCollectPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public ArticleCollectPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<ArticleCollectPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new ArticleCollectPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(ArticleCollectPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because appDataApi is package-private and this
   * class shares the presenter's package.
   */
  public static void injectAppDataApi(ArticleCollectPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
