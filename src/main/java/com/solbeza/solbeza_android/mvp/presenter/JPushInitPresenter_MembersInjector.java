/*
 * Fills the @Inject field appDataApi of an existing JPushInitPresenter, either from the stored
 * provider through injectMembers or from a given value through the static injectAppDataApi.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JPushInitPresenter_MembersInjector
    implements MembersInjector<JPushInitPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public JPushInitPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<JPushInitPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new JPushInitPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(JPushInitPresenter instance) {
    // Asks the provider for a value on every call.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(
      JPushInitPresenter instance, AppDataApi appDataApi) {
    // A direct field write, so appDataApi must stay non-private and JPushInitPresenter must stay
    // in this package.
    instance.appDataApi = appDataApi;
  }
}
