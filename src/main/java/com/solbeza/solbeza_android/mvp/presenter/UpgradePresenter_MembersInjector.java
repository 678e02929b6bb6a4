/*
 * Sets UpgradePresenter's appDataApi field. injectMembers pulls a fresh value from the provider on
 * each call, and the static injectAppDataApi accepts a value the caller already has.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradePresenter_MembersInjector implements MembersInjector<UpgradePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public UpgradePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<UpgradePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new UpgradePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(UpgradePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(UpgradePresenter instance, AppDataApi appDataApi) {
    // Overwrites whatever the field held, with no null check.
    instance.appDataApi = appDataApi;
  }
}
