/*
 * Supplies the AccountApi dependency to a ForgetPasswordPresenter after construction;
 * injectMembers draws it from the stored provider, and the static injectAccountApi takes an
 * already resolved instance.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_MembersInjector
    implements MembersInjector<ForgetPasswordPresenter> {
  private final Provider<AccountApi> accountApiProvider;

  public ForgetPasswordPresenter_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<ForgetPasswordPresenter> create(
      Provider<AccountApi> accountApiProvider) {
    return new ForgetPasswordPresenter_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordPresenter instance) {
    injectAccountApi(instance, accountApiProvider.get());
  }

  /**
   * The parameter name matches the presenter's capitalised field name AccountApi; the assignment
   * goes through instance because this method is static.
   */
  public static void injectAccountApi(ForgetPasswordPresenter instance, AccountApi AccountApi) {
    instance.AccountApi = AccountApi;
  }
}
