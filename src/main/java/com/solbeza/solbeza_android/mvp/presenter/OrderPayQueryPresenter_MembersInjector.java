/*
 * Sets the presenter's injected API field from a provider. It does so either on an existing
 * instance through injectMembers, or through the static helper that the factory calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayQueryPresenter_MembersInjector
    implements MembersInjector<OrderPayQueryPresenter> {
  private final Provider<AboutBuyApi> appDataApiProvider;

  public OrderPayQueryPresenter_MembersInjector(Provider<AboutBuyApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<OrderPayQueryPresenter> create(
      Provider<AboutBuyApi> appDataApiProvider) {
    return new OrderPayQueryPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(OrderPayQueryPresenter instance) {
    // Pulls a value from the provider on every call. Whether presenters share one API object
    // therefore depends on how the provider is scoped.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(OrderPayQueryPresenter instance, AboutBuyApi appDataApi) {
    // This direct assignment works only because the field is package-private and this class is in
    // the same package.
    instance.appDataApi = appDataApi;
  }
}
