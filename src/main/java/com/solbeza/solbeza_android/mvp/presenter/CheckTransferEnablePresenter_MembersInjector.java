package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the API into an already built presenter.
 */
public final class CheckTransferEnablePresenter_MembersInjector
    implements MembersInjector<CheckTransferEnablePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CheckTransferEnablePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CheckTransferEnablePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CheckTransferEnablePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CheckTransferEnablePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Direct field write; the field must stay non-private for this to compile.
   */
  public static void injectAppDataApi(
      CheckTransferEnablePresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
