/*
 * Dagger factory for OrderPayQueryPresenter. Each get() builds a new presenter from the context
 * provider, then fills its API field through the members injector. The static create and
 * newOrderPayQueryPresenter helpers let other generated code build the factory or a bare presenter
 * directly.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPayQueryPresenter_Factory implements Factory<OrderPayQueryPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> appDataApiProvider;

  public OrderPayQueryPresenter_Factory(
      Provider<Context> contextProvider, Provider<AboutBuyApi> appDataApiProvider) {
    this.contextProvider = contextProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  @Override
  public OrderPayQueryPresenter get() {
    return provideInstance(contextProvider, appDataApiProvider);
  }

  public static OrderPayQueryPresenter provideInstance(
      Provider<Context> contextProvider, Provider<AboutBuyApi> appDataApiProvider) {
    // Constructor injection runs first, so appDataApi is still null inside the presenter's
    // constructor. It is set only on the next step.
    OrderPayQueryPresenter instance = new OrderPayQueryPresenter(contextProvider.get());
    OrderPayQueryPresenter_MembersInjector.injectAppDataApi(
        instance, appDataApiProvider.get());
    return instance;
  }

  public static OrderPayQueryPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AboutBuyApi> appDataApiProvider) {
    return new OrderPayQueryPresenter_Factory(contextProvider, appDataApiProvider);
  }

  /**
   * Uses only the constructor, so appDataApi stays null until a members injector sets it. Calling
   * orderPayQuery before then would fail.
   */
  public static OrderPayQueryPresenter newOrderPayQueryPresenter(Context context) {
    return new OrderPayQueryPresenter(context);
  }
}
