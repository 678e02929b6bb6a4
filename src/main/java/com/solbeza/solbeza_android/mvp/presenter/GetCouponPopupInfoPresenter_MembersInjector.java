/*
 * Dagger members injector that fills the aboutBuyApi field of an existing
 * GetCouponPopupInfoPresenter from a Provider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCouponPopupInfoPresenter_MembersInjector
    implements MembersInjector<GetCouponPopupInfoPresenter> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public GetCouponPopupInfoPresenter_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<GetCouponPopupInfoPresenter> create(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new GetCouponPopupInfoPresenter_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(GetCouponPopupInfoPresenter instance) {
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  /**
   * Static so the factory can call it right after construction; the direct assignment needs the
   * field to be visible within this package.
   */
  public static void injectAboutBuyApi(
      GetCouponPopupInfoPresenter instance, AboutBuyApi aboutBuyApi) {
    instance.aboutBuyApi = aboutBuyApi;
  }
}
