/*
 * Builds CreatePayOrderPresenter objects for Dagger. get() first calls the constructor with a
 * Context taken from contextProvider, then sets the aboutBuyApi field through
 * CreatePayOrderPresenter_MembersInjector. Every get() call creates a new presenter and asks both
 * providers for values again.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePayOrderPresenter_Factory implements Factory<CreatePayOrderPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public CreatePayOrderPresenter_Factory(Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.contextProvider = contextProvider;
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  @Override
  public CreatePayOrderPresenter get() {
    CreatePayOrderPresenter instance = newInstance(contextProvider.get());
    // Field injection has to come after construction because it writes to the finished instance.
    // If this step were skipped, aboutBuyApi would stay null and any request through it would
    // fail.
    CreatePayOrderPresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    return instance;
  }

  public static CreatePayOrderPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new CreatePayOrderPresenter_Factory(contextProvider, aboutBuyApiProvider);
  }

  /**
   * This builds the presenter from a Context alone, so the aboutBuyApi field is still unset when
   * it returns.
   */
  public static CreatePayOrderPresenter newInstance(Context context) {
    return new CreatePayOrderPresenter(context);
  }
}
