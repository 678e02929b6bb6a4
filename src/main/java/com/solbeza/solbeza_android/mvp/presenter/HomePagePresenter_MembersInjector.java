/*
 * Sets the appDataApi field on a HomePagePresenter that already exists. injectMembers takes the
 * value from the stored provider, while the static injectAppDataApi takes it as an argument and is
 * the path the factory calls directly.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePagePresenter_MembersInjector
    implements MembersInjector<HomePagePresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public HomePagePresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<HomePagePresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new HomePagePresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(HomePagePresenter instance) {
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * A plain field write, possible only because the field is package-private and this class shares
   * its package.
   */
  public static void injectAppDataApi(HomePagePresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
