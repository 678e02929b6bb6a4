/*
 * Builds ReCreatePayOrderPresent instances for Dagger. get() constructs the presenter with a
 * Context from one provider, then sets its aboutBuyApi field through
 * ReCreatePayOrderPresent_MembersInjector with a value from the second provider. Construction must
 * come first, since the field is written on the finished instance.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReCreatePayOrderPresent_Factory implements Factory<ReCreatePayOrderPresent> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public ReCreatePayOrderPresent_Factory(Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.contextProvider = contextProvider;
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  @Override
  public ReCreatePayOrderPresent get() {
    ReCreatePayOrderPresent instance = newInstance(contextProvider.get());
    // Without this step aboutBuyApi stays unset and all three order methods would fail.
    ReCreatePayOrderPresent_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    return instance;
  }

  public static ReCreatePayOrderPresent_Factory create(Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new ReCreatePayOrderPresent_Factory(contextProvider, aboutBuyApiProvider);
  }

  public static ReCreatePayOrderPresent newInstance(Context context) {
    return new ReCreatePayOrderPresent(context);
  }
}
