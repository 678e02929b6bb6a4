/*
 * Sets the AppDataApi field of an already constructed DictPresenter, either from a stored Provider
 * in injectMembers or directly through the static injectAppDataApi helper that other Dagger code
 * can call with an api it already holds.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DictPresenter_MembersInjector implements MembersInjector<DictPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public DictPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<DictPresenter> create(Provider<AppDataApi> appDataApiProvider) {
    return new DictPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(DictPresenter instance) {
    // The provider is asked once per injection, so that provider's scope decides whether several
    // presenters share one api.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(DictPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
