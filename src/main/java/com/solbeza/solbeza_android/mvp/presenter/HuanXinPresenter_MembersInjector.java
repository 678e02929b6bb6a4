/*
 * Assigns accountApi on an existing HuanXinPresenter, either from the stored provider in
 * injectMembers or from the argument in the static injectAccountApi, which the factory calls.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuanXinPresenter_MembersInjector implements MembersInjector<HuanXinPresenter> {
  private final Provider<AccountApi> accountApiProvider;

  public HuanXinPresenter_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<HuanXinPresenter> create(
      Provider<AccountApi> accountApiProvider) {
    return new HuanXinPresenter_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(HuanXinPresenter instance) {
    injectAccountApi(instance, accountApiProvider.get());
  }

  /**
   * Direct write to the package-private field, which works because this class is in the same
   * package.
   */
  public static void injectAccountApi(HuanXinPresenter instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }
}
