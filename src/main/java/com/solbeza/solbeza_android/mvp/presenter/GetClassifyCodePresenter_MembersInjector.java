/*
 * Dagger members injector that sets the appDataApi field of an existing GetClassifyCodePresenter
 * from a Provider.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetClassifyCodePresenter_MembersInjector
    implements MembersInjector<GetClassifyCodePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public GetClassifyCodePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<GetClassifyCodePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new GetClassifyCodePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(GetClassifyCodePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Also called directly by the factory after construction; a plain assignment, which needs the
   * field to be package-visible.
   */
  public static void injectAppDataApi(GetClassifyCodePresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
