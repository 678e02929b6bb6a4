/*
 * Dagger members injector that sets CollectedArticlePresenter's appDataApi field from a provider
 * after the presenter has been constructed.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectedArticlePresenter_MembersInjector
    implements MembersInjector<CollectedArticlePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CollectedArticlePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CollectedArticlePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CollectedArticlePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CollectedArticlePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires this class to sit in the
   * presenter's package. The factory calls this method after construction.
   */
  public static void injectAppDataApi(CollectedArticlePresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
