/*
 * Builds MaterialPricePresenter instances for Dagger. get constructs the presenter from the
 * context provider, then sets appDataApi through MaterialPricePresenter_MembersInjector, so all
 * three request methods can use it.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialPricePresenter_Factory implements Factory<MaterialPricePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public MaterialPricePresenter_Factory(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public MaterialPricePresenter get() {
    // Constructor runs first, and appDataApi is null on this instance until the injector call
    // below.
    MaterialPricePresenter instance = newInstance(contextProvider.get());
    MaterialPricePresenter_MembersInjector.injectAppDataApi(instance, appDataApiProvider.get());
    return instance;
  }

  public static MaterialPricePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AppDataApi> appDataApiProvider) {
    return new MaterialPricePresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Skips field injection, so a presenter made only here has a null appDataApi until
   * injectAppDataApi is applied.
   */
  public static MaterialPricePresenter newInstance(Context context) {
    return new MaterialPricePresenter(context);
  }
}
