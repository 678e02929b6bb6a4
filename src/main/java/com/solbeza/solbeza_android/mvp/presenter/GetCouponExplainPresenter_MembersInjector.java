/*
 * Dagger members injector that assigns appDataApi on an existing GetCouponExplainPresenter, using
 * a value from its Provider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCouponExplainPresenter_MembersInjector
    implements MembersInjector<GetCouponExplainPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public GetCouponExplainPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<GetCouponExplainPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new GetCouponExplainPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(GetCouponExplainPresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Static entry used by the factory right after construction; the direct assignment requires the
   * field to be non-private.
   */
  public static void injectAppDataApi(GetCouponExplainPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
