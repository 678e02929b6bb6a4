/*
 * Fills the aboutBuyApi field of an existing OrderStatePresenter from a Provider. injectMembers
 * draws a fresh value on each call, while the static injectAboutBuyApi is what
 * OrderStatePresenter_Factory calls right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatePresenter_MembersInjector implements MembersInjector<OrderStatePresenter> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public OrderStatePresenter_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<OrderStatePresenter> create(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new OrderStatePresenter_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(OrderStatePresenter instance) {
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  /**
   * Writes the field directly. This works because the field has package access and this class is
   * in the presenter's package.
   */
  public static void injectAboutBuyApi(OrderStatePresenter instance, AboutBuyApi aboutBuyApi) {
    instance.aboutBuyApi = aboutBuyApi;
  }
}
