/*
 * Fills the @Inject field accountApi of an existing LogoutPresenter, either from the stored
 * provider through injectMembers or from an explicit value through injectAccountApi.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutPresenter_MembersInjector implements MembersInjector<LogoutPresenter> {
  private final Provider<AccountApi> accountApiProvider;

  public LogoutPresenter_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<LogoutPresenter> create(
      Provider<AccountApi> accountApiProvider) {
    return new LogoutPresenter_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(LogoutPresenter instance) {
    // Requests a value from the provider on each call.
    injectAccountApi(instance, accountApiProvider.get());
  }

  public static void injectAccountApi(LogoutPresenter instance, AccountApi accountApi) {
    // A direct field write, so accountApi has to remain non-private in this package.
    instance.accountApi = accountApi;
  }
}
