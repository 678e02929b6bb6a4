/*
 * Supplies AuthLoginViewModel instances for Dagger, building each one from the account repository
 * that the stored provider returns when get() runs.
 */
package com.solbeza.student.page.main.ui.login;

import com.solbeza.student.page.main.ui.source.AccountOperateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthLoginViewModel_Factory
    implements Factory<AuthLoginViewModel> {
  private final Provider<AccountOperateRepository> repProvider;

  public AuthLoginViewModel_Factory(Provider<AccountOperateRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public AuthLoginViewModel get() {
    // The provider is read again on every call, so every call yields a new view model.
    return newInstance(repProvider.get());
  }

  public static AuthLoginViewModel_Factory create(Provider<AccountOperateRepository> repProvider) {
    return new AuthLoginViewModel_Factory(repProvider);
  }

  public static AuthLoginViewModel newInstance(AccountOperateRepository rep) {
    return new AuthLoginViewModel(rep);
  }
}
