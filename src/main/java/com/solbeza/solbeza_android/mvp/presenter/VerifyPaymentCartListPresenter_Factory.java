/*
 * Builds VerifyPaymentCartListPresenter objects in two steps. The constructor gets a Context from
 * the first provider, then the aboutBuyApi field is filled from the second provider through the
 * members injector's static helper. Both providers are queried again on every get() call, so
 * whether results are shared depends on the providers passed to create.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPaymentCartListPresenter_Factory implements Factory<VerifyPaymentCartListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public VerifyPaymentCartListPresenter_Factory(Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.contextProvider = contextProvider;
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  @Override
  public VerifyPaymentCartListPresenter get() {
    // The presenter must exist before its field can be assigned, so construction comes first and
    // injection second.
    VerifyPaymentCartListPresenter instance = newInstance(contextProvider.get());
    VerifyPaymentCartListPresenter_MembersInjector.injectAboutBuyApi(instance, aboutBuyApiProvider.get());
    return instance;
  }

  public static VerifyPaymentCartListPresenter_Factory create(Provider<Context> contextProvider, Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new VerifyPaymentCartListPresenter_Factory(contextProvider, aboutBuyApiProvider);
  }

  public static VerifyPaymentCartListPresenter newInstance(Context context) {
    return new VerifyPaymentCartListPresenter(context);
  }
}
