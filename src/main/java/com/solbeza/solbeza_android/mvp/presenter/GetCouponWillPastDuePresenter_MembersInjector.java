/*
 * Dagger members injector that assigns aboutBuyApi on an existing GetCouponWillPastDuePresenter
 * from a Provider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCouponWillPastDuePresenter_MembersInjector
    implements MembersInjector<GetCouponWillPastDuePresenter> {
  private final Provider<AboutBuyApi> aboutBuyApiProvider;

  public GetCouponWillPastDuePresenter_MembersInjector(Provider<AboutBuyApi> aboutBuyApiProvider) {
    this.aboutBuyApiProvider = aboutBuyApiProvider;
  }

  public static MembersInjector<GetCouponWillPastDuePresenter> create(
      Provider<AboutBuyApi> aboutBuyApiProvider) {
    return new GetCouponWillPastDuePresenter_MembersInjector(aboutBuyApiProvider);
  }

  @Override
  public void injectMembers(GetCouponWillPastDuePresenter instance) {
    injectAboutBuyApi(instance, aboutBuyApiProvider.get());
  }

  /**
   * Static setter also called by the factory after construction; the plain assignment requires the
   * field to be non-private.
   */
  public static void injectAboutBuyApi(
      GetCouponWillPastDuePresenter instance, AboutBuyApi aboutBuyApi) {
    instance.aboutBuyApi = aboutBuyApi;
  }
}
