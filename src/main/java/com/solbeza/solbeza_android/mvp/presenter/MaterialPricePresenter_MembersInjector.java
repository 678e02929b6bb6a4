/*
 * Sets the @Inject field appDataApi on an existing MaterialPricePresenter, either from the stored
 * provider through injectMembers or from a given value through the static injectAppDataApi.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialPricePresenter_MembersInjector
    implements MembersInjector<MaterialPricePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public MaterialPricePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<MaterialPricePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new MaterialPricePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(MaterialPricePresenter instance) {
    // Pulls one value from the provider per call.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(
      MaterialPricePresenter instance, AppDataApi appDataApi) {
    // Assigns the field directly, so appDataApi must stay package-visible and the presenter must
    // stay in this package.
    instance.appDataApi = appDataApi;
  }
}
