/*
 * Sets the AccountApi field on an existing RegisterLoginPresenter. injectMembers fetches a value
 * from the provider on each call and delegates to the static injectAccountApi. The factory also
 * calls that static method directly after construction. Both paths write the presenter's
 * package-private field, which only code in the same package can reach.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterLoginPresenter_MembersInjector
    implements MembersInjector<RegisterLoginPresenter> {
  private final Provider<AccountApi> AccountApiProvider;

  public RegisterLoginPresenter_MembersInjector(Provider<AccountApi> AccountApiProvider) {
    this.AccountApiProvider = AccountApiProvider;
  }

  public static MembersInjector<RegisterLoginPresenter> create(
      Provider<AccountApi> AccountApiProvider) {
    return new RegisterLoginPresenter_MembersInjector(AccountApiProvider);
  }

  @Override
  public void injectMembers(RegisterLoginPresenter instance) {
    injectAccountApi(instance, AccountApiProvider.get());
  }

  public static void injectAccountApi(
      RegisterLoginPresenter instance, AccountApi AccountApi) {
    instance.AccountApi = AccountApi;
  }
}
