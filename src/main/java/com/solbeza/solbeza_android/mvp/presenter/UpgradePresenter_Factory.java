/*
 * Produces UpgradePresenter instances by constructing one from the provided Context through
 * newInstance and then setting its appDataApi field with UpgradePresenter_MembersInjector. Each
 * get() call queries both providers afresh.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradePresenter_Factory
    implements Factory<UpgradePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public UpgradePresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public UpgradePresenter get() {
    UpgradePresenter instance = newInstance(contextProvider.get());
    // Field injection has to come after the constructor; leaving it out makes checkUpgrade fail
    // when it first uses appDataApi.
    UpgradePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static UpgradePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new UpgradePresenter_Factory(contextProvider, appDataApiProvider);
  }

  public static UpgradePresenter newInstance(Context context) {
    return new UpgradePresenter(context);
  }
}
