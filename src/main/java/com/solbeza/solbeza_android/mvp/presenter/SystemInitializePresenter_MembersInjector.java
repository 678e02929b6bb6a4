/*
 * Sets the appDataApi field of an existing SystemInitializePresenter. injectMembers asks the
 * stored Provider for a value on each call, while the factory calls the static injectAppDataApi
 * directly with a value it has already obtained.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemInitializePresenter_MembersInjector implements MembersInjector<SystemInitializePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public SystemInitializePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<SystemInitializePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new SystemInitializePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(SystemInitializePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Plain assignment into the package-visible field, so this class must live in the presenter's
   * package.
   */
  public static void injectAppDataApi(SystemInitializePresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
