/*
 * Sets the appDataApi field on an AreaPresenter that already exists. injectMembers reads the
 * provider once per call. The static injectAppDataApi does the same write, and
 * AreaPresenter_Factory calls it after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaPresenter_MembersInjector implements MembersInjector<AreaPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public AreaPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<AreaPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new AreaPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(AreaPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(AreaPresenter instance, AppDataApi appDataApi) {
    // A direct assignment, so the field must be visible within this package.
    instance.appDataApi = appDataApi;
  }
}
