/*
 * Writes an AccountApi into VerifyOldPhonePresenter's accountApi field. The value comes either
 * from the stored provider through injectMembers, queried on each call, or from a value handed to
 * the static injectAccountApi.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyOldPhonePresenter_MembersInjector implements MembersInjector<VerifyOldPhonePresenter> {
  private final Provider<AccountApi> accountApiProvider;

  public VerifyOldPhonePresenter_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<VerifyOldPhonePresenter> create(
      Provider<AccountApi> accountApiProvider) {
    return new VerifyOldPhonePresenter_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(VerifyOldPhonePresenter instance) {
    injectAccountApi(instance, accountApiProvider.get());
  }

  public static void injectAccountApi(VerifyOldPhonePresenter instance, AccountApi accountApi) {
    // Direct write to a package-visible field, replacing any earlier value.
    instance.accountApi = accountApi;
  }
}
