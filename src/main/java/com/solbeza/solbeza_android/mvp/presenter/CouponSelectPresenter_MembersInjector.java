/*
 * Sets the appDataApi field of an existing CouponSelectPresenter. injectMembers takes a value from
 * the provider on each call and hands it to the static injectAppDataApi, which
 * CouponSelectPresenter_Factory also uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponSelectPresenter_MembersInjector
    implements MembersInjector<CouponSelectPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CouponSelectPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CouponSelectPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CouponSelectPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CouponSelectPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(CouponSelectPresenter instance, AppDataApi appDataApi) {
    // Relies on the field being package-visible within this package.
    instance.appDataApi = appDataApi;
  }
}
