/*
 * Fills the appDataApi field of a CollectedArticleListPresenter, either from the stored provider
 * via injectMembers or from an explicit value via the static injectAppDataApi that the factory
 * calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectedArticleListPresenter_MembersInjector
    implements MembersInjector<CollectedArticleListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CollectedArticleListPresenter_MembersInjector(
      Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CollectedArticleListPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CollectedArticleListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CollectedArticleListPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(
      CollectedArticleListPresenter instance, AppDataApi appDataApi) {
    // A plain field write that relies on sharing the presenter's package, since the field has no
    // access modifier.
    instance.appDataApi = appDataApi;
  }
}
