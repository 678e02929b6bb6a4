/*
 * Builds PurchaseNotesPresenter instances for Dagger. get() constructs the presenter with a
 * Context from one provider, then sets its aboutBuyApi field through
 * PurchaseNotesPresenter_MembersInjector with a value from the second provider. Construction must
 * come first, because the field is written on the finished instance.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseNotesPresenter_Factory implements Factory<PurchaseNotesPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public PurchaseNotesPresenter_Factory(Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.contextProvider = contextProvider;
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  @Override
  public PurchaseNotesPresenter get() {
    PurchaseNotesPresenter instance = newInstance(contextProvider.get());
    // Without this step aboutBuyApi stays unset and both note requests would fail when called.
    PurchaseNotesPresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    return instance;
  }

  public static PurchaseNotesPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new PurchaseNotesPresenter_Factory(contextProvider, aboutBuyApiProvider);
  }

  public static PurchaseNotesPresenter newInstance(Context context) {
    return new PurchaseNotesPresenter(context);
  }
}
