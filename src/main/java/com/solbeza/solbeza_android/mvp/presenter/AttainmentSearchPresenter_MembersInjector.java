/*
 * Injects appDataApi into an already constructed AttainmentSearchPresenter, from its provider
 * through injectMembers or from an explicit value through the static injectAppDataApi that the
 * factory calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttainmentSearchPresenter_MembersInjector implements MembersInjector<AttainmentSearchPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public AttainmentSearchPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<AttainmentSearchPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new AttainmentSearchPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(AttainmentSearchPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Assigns the field directly, which works because appDataApi is package-private and both classes
   * share a package.
   */
  public static void injectAppDataApi(AttainmentSearchPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
