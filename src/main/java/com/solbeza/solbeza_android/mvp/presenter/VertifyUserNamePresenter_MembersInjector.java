/*
 * Sets the accountApi field on a VertifyUserNamePresenter that already exists. injectMembers pulls
 * the value from the stored provider, while the static injectAccountApi takes a given value; the
 * factory also reuses that static method.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VertifyUserNamePresenter_MembersInjector
    implements MembersInjector<VertifyUserNamePresenter> {
  private final Provider<AccountApi> accountApiProvider;

  public VertifyUserNamePresenter_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<VertifyUserNamePresenter> create(
      Provider<AccountApi> accountApiProvider) {
    return new VertifyUserNamePresenter_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(VertifyUserNamePresenter instance) {
    injectAccountApi(instance, accountApiProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must share the presenter's package,
   * and an earlier value is overwritten.
   */
  public static void injectAccountApi(
      VertifyUserNamePresenter instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }
}
