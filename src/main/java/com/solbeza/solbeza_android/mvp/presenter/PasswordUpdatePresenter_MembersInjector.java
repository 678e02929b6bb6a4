/*
 * Sets the AccountApi field of an existing PasswordUpdatePresenter. injectMembers takes a fresh
 * value from the provider on each call, and the static injectAccountApi is the one
 * PasswordUpdatePresenter_Factory uses right after construction.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordUpdatePresenter_MembersInjector implements MembersInjector<PasswordUpdatePresenter> {
  private final Provider<AccountApi> accountApiProvider;

  public PasswordUpdatePresenter_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<PasswordUpdatePresenter> create(
      Provider<AccountApi> accountApiProvider) {
    return new PasswordUpdatePresenter_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(PasswordUpdatePresenter instance) {
    injectAccountApi(instance, accountApiProvider.get());
  }

  /**
   * Assigns straight to the field, which has package access within the presenter's package.
   */
  public static void injectAccountApi(PasswordUpdatePresenter instance, AccountApi AccountApi) {
    instance.AccountApi = AccountApi;
  }
}
