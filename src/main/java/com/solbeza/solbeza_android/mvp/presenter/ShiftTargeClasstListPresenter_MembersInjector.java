package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.ShiftClassApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of a ShiftTargeClasstListPresenter; the constructor is not involved, so
 * the presenter must already exist.
 */
public final class ShiftTargeClasstListPresenter_MembersInjector
    implements MembersInjector<ShiftTargeClasstListPresenter> {
  private final Provider<ShiftClassApi> appDataApiProvider;

  public ShiftTargeClasstListPresenter_MembersInjector(Provider<ShiftClassApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<ShiftTargeClasstListPresenter> create(
      Provider<ShiftClassApi> appDataApiProvider) {
    return new ShiftTargeClasstListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(ShiftTargeClasstListPresenter instance) {
    // A fresh value is pulled from the provider on every call, so whether instances share one
    // ShiftClassApi depends on the provider's scope.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(
      ShiftTargeClasstListPresenter instance, ShiftClassApi appDataApi) {
    // Direct field write, which is why the target field cannot be private.
    instance.appDataApi = appDataApi;
  }
}
