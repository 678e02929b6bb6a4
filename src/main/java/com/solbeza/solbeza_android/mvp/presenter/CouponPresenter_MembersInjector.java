/*
 * Fills the aboutBuyApi field of a CouponPresenter. injectMembers fetches a fresh value from the
 * provider on every call and passes it to the static injectAboutBuyApi, which the factory also
 * uses directly.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPresenter_MembersInjector implements MembersInjector<CouponPresenter> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public CouponPresenter_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<CouponPresenter> create(Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new CouponPresenter_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(CouponPresenter instance) {
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  public static void injectAboutBuyApi(CouponPresenter instance, AboutBuyApi aboutBuyApi) {
    // Writes the package-visible field directly, replacing any earlier value.
    instance.aboutBuyApi = aboutBuyApi;
  }
}
