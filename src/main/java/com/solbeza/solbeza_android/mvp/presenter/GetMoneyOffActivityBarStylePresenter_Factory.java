/*
 * Each get() builds a new GetMoneyOffActivityBarStylePresenter from the context provider, then
 * sets its AboutBuyApi field through the members injector. Both providers are called on every
 * get(). The presenter's request only works after the second step has set the field.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMoneyOffActivityBarStylePresenter_Factory implements Factory<GetMoneyOffActivityBarStylePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public GetMoneyOffActivityBarStylePresenter_Factory(Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.contextProvider = contextProvider;
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  @Override
  public GetMoneyOffActivityBarStylePresenter get() {
    GetMoneyOffActivityBarStylePresenter instance = newInstance(contextProvider.get());
    // If this step were skipped, aboutBuyApi would be null and getMoneyOffActivityBarStyle would
    // throw.
    GetMoneyOffActivityBarStylePresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no presenter exists until get() is called.
   */
  public static GetMoneyOffActivityBarStylePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new GetMoneyOffActivityBarStylePresenter_Factory(contextProvider, aboutBuyApiProvider);
  }

  /**
   * Returns a presenter whose AboutBuyApi has not been set yet.
   */
  public static GetMoneyOffActivityBarStylePresenter newInstance(Context context) {
    return new GetMoneyOffActivityBarStylePresenter(context);
  }
}
