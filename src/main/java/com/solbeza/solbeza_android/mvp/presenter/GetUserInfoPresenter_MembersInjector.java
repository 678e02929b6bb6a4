/*
 * Sets the field-injected AccountApi on an existing GetUserInfoPresenter. injectMembers takes a
 * value from the provider on each call. The static injectAccountApi is shared with the factory, so
 * both paths assign the field identically.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetUserInfoPresenter_MembersInjector implements MembersInjector<GetUserInfoPresenter> {
  private final Provider<AccountApi> accountApiProvider;

  public GetUserInfoPresenter_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<GetUserInfoPresenter> create(
      Provider<AccountApi> accountApiProvider) {
    return new GetUserInfoPresenter_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(GetUserInfoPresenter instance) {
    injectAccountApi(instance, accountApiProvider.get());
  }

  public static void injectAccountApi(GetUserInfoPresenter instance, AccountApi accountApi) {
    // Assigns the package-private field directly, which requires this class to share the
    // presenter's package.
    instance.accountApi = accountApi;
  }
}
