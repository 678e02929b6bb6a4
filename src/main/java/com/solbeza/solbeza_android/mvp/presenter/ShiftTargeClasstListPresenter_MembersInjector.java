package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected field of a ShiftTargeClasstListPresenter; the constructor is not involved, so
 * the presenter must already exist.
 */
public final class ShiftTargeClasstListPresenter_MembersInjector
    implements MembersInjector<ShiftTargeClasstListPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public ShiftTargeClasstListPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<ShiftTargeClasstListPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new ShiftTargeClasstListPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(ShiftTargeClasstListPresenter instance) {
    // A fresh value is pulled from the provider on every call, so whether instances share one
    // AppDataApi depends on the provider's scope.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(
      ShiftTargeClasstListPresenter instance, AppDataApi appDataApi) {
    // Direct field write, which is why the target field cannot be private.
    instance.appDataApi = appDataApi;
  }
}
