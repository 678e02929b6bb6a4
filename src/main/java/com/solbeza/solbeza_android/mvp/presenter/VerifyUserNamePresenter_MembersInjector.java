/*
 * Assigns the accountApi field of an existing VerifyUserNamePresenter. injectMembers fetches an
 * AccountApi from the provider on every call. The static injectAccountApi performs the same write
 * with a value the caller supplies, which is how the factory injects after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyUserNamePresenter_MembersInjector implements MembersInjector<VerifyUserNamePresenter> {
  private final Provider<AccountApi> accountApiProvider;

  public VerifyUserNamePresenter_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<VerifyUserNamePresenter> create(
      Provider<AccountApi> accountApiProvider) {
    return new VerifyUserNamePresenter_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(VerifyUserNamePresenter instance) {
    injectAccountApi(instance, accountApiProvider.get());
  }

  public static void injectAccountApi(VerifyUserNamePresenter instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }
}
