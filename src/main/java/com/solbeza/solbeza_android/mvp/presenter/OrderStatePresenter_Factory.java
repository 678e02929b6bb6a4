/*
 * Builds OrderStatePresenter instances in two steps. First the constructor receives the context,
 * then the aboutBuyApi field is filled through OrderStatePresenter_MembersInjector. Both providers
 * are asked again on every get call, so each call yields a new presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatePresenter_Factory implements Factory<OrderStatePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public OrderStatePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.contextProvider = contextProvider;
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  @Override
  public OrderStatePresenter get() {
    // Construction has to come first because the field can only be set on an existing object.
    // Inside the constructor, aboutBuyApi is still null.
    OrderStatePresenter instance = newInstance(contextProvider.get());
    OrderStatePresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    return instance;
  }

  public static OrderStatePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new OrderStatePresenter_Factory(contextProvider, aboutBuyApiProvider);
  }

  public static OrderStatePresenter newInstance(Context context) {
    return new OrderStatePresenter(context);
  }
}
