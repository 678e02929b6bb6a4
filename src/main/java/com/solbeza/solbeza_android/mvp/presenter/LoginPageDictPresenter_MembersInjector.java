/*
 * Supplies the @Inject field appDataApi of an existing LoginPageDictPresenter, either from the
 * stored provider through injectMembers or from a given value through the static injectAppDataApi.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPageDictPresenter_MembersInjector
    implements MembersInjector<LoginPageDictPresenter> {
  private final Provider<AppDataApi> appDataApiProvider;

  public LoginPageDictPresenter_MembersInjector(Provider<AppDataApi> appDataApiProvider) {
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<LoginPageDictPresenter> create(
      Provider<AppDataApi> appDataApiProvider) {
    return new LoginPageDictPresenter_MembersInjector(appDataApiProvider);
  }

  @Override
  public void injectMembers(LoginPageDictPresenter instance) {
    // Each call takes a fresh value from the provider.
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(
      LoginPageDictPresenter instance, AppDataApi appDataApi) {
    // A plain field assignment, so appDataApi must not become private and the presenter must stay
    // in this package.
    instance.appDataApi = appDataApi;
  }
}
