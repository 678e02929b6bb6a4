/*
 * Supplies DeletePaymentPresenter instances to Dagger. get() constructs the presenter with a
 * Context from contextProvider, then assigns aboutBuyApi through
 * DeletePaymentPresenter_MembersInjector. Every call creates a new presenter and reads both
 * providers again.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePaymentPresenter_Factory implements Factory<DeletePaymentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public DeletePaymentPresenter_Factory(Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.contextProvider = contextProvider;
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  @Override
  public DeletePaymentPresenter get() {
    DeletePaymentPresenter instance = newInstance(contextProvider.get());
    // Skipping this step would leave aboutBuyApi null, and deletePayment would then fail when it
    // makes its call.
    DeletePaymentPresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    return instance;
  }

  public static DeletePaymentPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new DeletePaymentPresenter_Factory(contextProvider, aboutBuyApiProvider);
  }

  /**
   * This builds the presenter from a Context alone and does not fill aboutBuyApi.
   */
  public static DeletePaymentPresenter newInstance(Context context) {
    return new DeletePaymentPresenter(context);
  }
}
