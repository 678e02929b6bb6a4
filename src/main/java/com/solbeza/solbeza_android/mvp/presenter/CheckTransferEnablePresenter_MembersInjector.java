/*
 * Fills the transfer-check presenter's ShiftClassApi field. injectMembers pulls a fresh value from
 * the provider for each instance, and the static setter lets the factory assign one it has already
 * obtained.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckTransferEnablePresenter_MembersInjector
    implements MembersInjector<CheckTransferEnablePresenter> {
  private final Provider<ShiftClassApi> appDataApiProvider;

  public CheckTransferEnablePresenter_MembersInjector(Provider<ShiftClassApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CheckTransferEnablePresenter> create(
      Provider<ShiftClassApi> appDataApiProvider) {
    return new CheckTransferEnablePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CheckTransferEnablePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Assigns the package-private field directly and overwrites any existing value. The parameter
   * name follows the field, though the type is ShiftClassApi.
   */
  public static void injectAppDataApi(
      CheckTransferEnablePresenter instance, ShiftClassApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
