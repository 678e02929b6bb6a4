/*
 * Creates AccountOperateRepository objects for Dagger from an AccountOperateApi provider. The
 * provider is read in get rather than at construction, so the API need not exist until the first
 * repository is requested.
 */
package com.solbeza.student.page.main.ui.source;

import com.solbeza.student.model.api.AccountOperateApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountOperateRepository_Factory implements Factory<AccountOperateRepository> {
  private final Provider<AccountOperateApi> apiProvider;

  public AccountOperateRepository_Factory(Provider<AccountOperateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountOperateRepository get() {
    // Every call makes a new repository. Any sharing of repositories has to come from scoping
    // outside this factory.
    return newInstance(apiProvider.get());
  }

  public static AccountOperateRepository_Factory create(
      Provider<AccountOperateApi> apiProvider) {
    return new AccountOperateRepository_Factory(apiProvider);
  }

  public static AccountOperateRepository newInstance(AccountOperateApi api) {
    return new AccountOperateRepository(api);
  }
}
