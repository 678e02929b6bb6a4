/*
 * Fills the appDataApi field of a HomePageSearchPresenter that already exists. injectMembers takes
 * the value from the stored provider, and the static injectAppDataApi takes it from its argument.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageSearchPresenter_MembersInjector
    implements MembersInjector<HomePageSearchPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public HomePageSearchPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<HomePageSearchPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new HomePageSearchPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(HomePageSearchPresenter instance) {
    // The provider is asked on every call, so injecting the same presenter twice overwrites the
    // field with whatever the provider returns the second time.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(HomePageSearchPresenter instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
