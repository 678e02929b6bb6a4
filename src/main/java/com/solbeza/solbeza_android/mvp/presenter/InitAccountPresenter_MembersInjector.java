/*
 * Sets the api field of an existing InitAccountPresenter. injectMembers takes the value from the
 * provider, and the static injectAccountApi takes it as an argument and is the form the factory
 * calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitAccountPresenter_MembersInjector
    implements MembersInjector<InitAccountPresenter> {
  private final Provider<AccountApi> accountApiProvider;

  public InitAccountPresenter_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<InitAccountPresenter> create(
      Provider<AccountApi> accountApiProvider) {
    return new InitAccountPresenter_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(InitAccountPresenter instance) {
    injectAccountApi(instance, accountApiProvider.get());
  }

  /**
   * Plain assignment to the package-private field, possible because this class shares the
   * presenter's package.
   */
  public static void injectAccountApi(InitAccountPresenter instance, AccountApi AccountApi) {
    instance.AccountApi = AccountApi;
  }
}
