/*
 * Fills the aboutBuyApi field of a VerifyPaymentCartListPresenter that has already been
 * constructed. injectMembers pulls a fresh value from the provider on each call, while the static
 * injectAboutBuyApi writes a value the caller already holds, which is how the factory injects
 * right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPaymentCartListPresenter_MembersInjector implements MembersInjector<VerifyPaymentCartListPresenter> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public VerifyPaymentCartListPresenter_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<VerifyPaymentCartListPresenter> create(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new VerifyPaymentCartListPresenter_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(VerifyPaymentCartListPresenter instance) {
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  public static void injectAboutBuyApi(
      VerifyPaymentCartListPresenter instance, AboutBuyApi aboutBuyApi) {
    // This is a plain field write, so the presenter's aboutBuyApi field has to stay visible within
    // this package for it to compile.
    instance.aboutBuyApi = aboutBuyApi;
  }
}
