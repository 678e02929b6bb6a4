/*
 * Sets the package-visible appDataApi field of a CampusDistancePresenter, either from a stored
 * provider through injectMembers or from a given value through the static injectAppDataApi, which
 * the factory also calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CampusDistancePresenter_MembersInjector
    implements MembersInjector<CampusDistancePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public CampusDistancePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<CampusDistancePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new CampusDistancePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(CampusDistancePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(
      CampusDistancePresenter instance, AppDataApi appDataApi) {
    // This direct field write only compiles because this class shares the presenter's package and
    // the field is not private.
    instance.appDataApi = appDataApi;
  }
}
