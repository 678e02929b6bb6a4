/*
 * Fills the AccountApi field of a FeedBackPresenter, either from the stored provider in
 * injectMembers or through the static injectAccountApi, which the factory calls with an already
 * resolved api.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackPresenter_MembersInjector
    implements MembersInjector<FeedBackPresenter> {
  private final Provider<AccountApi> accountApiProvider;

  public FeedBackPresenter_MembersInjector(Provider<AccountApi> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<FeedBackPresenter> create(
      Provider<AccountApi> accountApiProvider) {
    return new FeedBackPresenter_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(FeedBackPresenter instance) {
    // The provider is asked anew at every injection rather than cached here.
    injectAccountApi(instance, accountApiProvider.get());
  }

  public static void injectAccountApi(FeedBackPresenter instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }
}
