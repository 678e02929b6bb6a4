/*
 * Assigns PasswordSetPresenter's accountApi field from a provider. This happens either per
 * instance through injectMembers, or through the static helper used by the factory.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordSetPresenter_MembersInjector
    implements MembersInjector<PasswordSetPresenter> {
  private final Provider<AccountApi> accountApiProvider;

  public PasswordSetPresenter_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<PasswordSetPresenter> create(
      Provider<AccountApi> accountApiProvider) {
    return new PasswordSetPresenter_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(PasswordSetPresenter instance) {
    // Calls the provider again for each injection, so how the provider is scoped decides whether
    // presenters share an AccountApi.
    injectAccountApi(instance, accountApiProvider.get());
  }

  public static void injectAccountApi(PasswordSetPresenter instance, AccountApi accountApi) {
    // Possible only because accountApi is package-private and this class shares its package.
    instance.accountApi = accountApi;
  }
}
