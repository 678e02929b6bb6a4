/*
 * Supplies DictPresenter instances to Dagger. get() constructs the presenter with a Context from
 * contextProvider, then assigns appDataApi through DictPresenter_MembersInjector. Each call
 * creates a new presenter from fresh provider values.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DictPresenter_Factory implements Factory<DictPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public DictPresenter_Factory(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public DictPresenter get() {
    DictPresenter instance = newInstance(contextProvider.get());
    // All three DictPresenter requests go through appDataApi, so leaving out this step would make
    // each of them call a null field.
    DictPresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static DictPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AppDataApi> appDataApiProvider) {
    return new DictPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * This builds the presenter from a Context alone, and appDataApi stays unset until it is
   * injected.
   */
  public static DictPresenter newInstance(Context context) {
    return new DictPresenter(context);
  }
}
