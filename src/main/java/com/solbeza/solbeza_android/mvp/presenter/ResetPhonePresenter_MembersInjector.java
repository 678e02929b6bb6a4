/*
 * Writes the accountApi field of an existing ResetPhonePresenter. injectMembers takes a fresh
 * value from the provider each time and delegates to the static injectAccountApi. The factory
 * calls that static method directly after construction. The field is package-private, so the
 * assignment is only possible from this package.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPhonePresenter_MembersInjector
    implements MembersInjector<ResetPhonePresenter> {
  private final Provider<AccountApi> accountApiProvider;

  public ResetPhonePresenter_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<ResetPhonePresenter> create(
      Provider<AccountApi> accountApiProvider) {
    return new ResetPhonePresenter_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(ResetPhonePresenter instance) {
    injectAccountApi(instance, accountApiProvider.get());
  }

  public static void injectAccountApi(ResetPhonePresenter instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }
}
