/*
 * Dagger members injector that fills CollectPresenter's appDataApi field from a provider after the
 * presenter has been constructed.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectPresenter_MembersInjector
    implements MembersInjector<CollectPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CollectPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CollectPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CollectPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CollectPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Writes the package-private field directly, which needs this class to share the presenter's
   * package. Both injectMembers and the factory's provideInstance set the field through this
   * method.
   */
  public static void injectAppDataApi(CollectPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
