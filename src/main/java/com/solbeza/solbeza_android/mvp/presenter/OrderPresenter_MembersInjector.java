/*
 * Sets the aboutBuyApi field on an OrderPresenter that already exists, taking the value from a
 * Provider; the static injectAboutBuyApi lets other code set the same field without holding an
 * injector instance.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public OrderPresenter_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new OrderPresenter_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    // The provider is asked on every call, so each injected presenter gets whatever value the
    // provider hands out at that moment.
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  public static void injectAboutBuyApi(OrderPresenter instance, AboutBuyApi aboutBuyApi) {
    instance.aboutBuyApi = aboutBuyApi;
  }
}
