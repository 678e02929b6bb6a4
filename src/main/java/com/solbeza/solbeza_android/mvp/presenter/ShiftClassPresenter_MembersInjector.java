/*
 * Assigns ShiftClassPresenter's appDataApi from a provider. This happens either on a given
 * instance through injectMembers, or through the static helper that the factory uses.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftClassPresenter_MembersInjector
    implements MembersInjector<ShiftClassPresenter> {
  private final Provider<ShiftClassApi> appDataApiProvider;

  public ShiftClassPresenter_MembersInjector(Provider<ShiftClassApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<ShiftClassPresenter> create(
      Provider<ShiftClassApi> appDataApiProvider) {
    return new ShiftClassPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(ShiftClassPresenter instance) {
    // Calls the provider on every injection, so sharing of the ShiftClassApi depends on the
    // provider's scope.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(ShiftClassPresenter instance, ShiftClassApi appDataApi) {
    // Possible because appDataApi is package-private and this class lives in the same package.
    instance.appDataApi = appDataApi;
  }
}
