/*
 * Builds ResetPhonePresenter for dependency injection. get() calls the constructor with the
 * provided Context, then sets accountApi through
 * ResetPhonePresenter_MembersInjector.injectAccountApi. Because the api is not a constructor
 * parameter, the presenter has none until that call. Each get() yields a new presenter and queries
 * both providers anew.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPhonePresenter_Factory implements Factory<ResetPhonePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public ResetPhonePresenter_Factory(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public ResetPhonePresenter get() {
    ResetPhonePresenter instance = newInstance(contextProvider.get());
    ResetPhonePresenter_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    return instance;
  }

  public static ResetPhonePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    return new ResetPhonePresenter_Factory(contextProvider, accountApiProvider);
  }

  public static ResetPhonePresenter newInstance(Context context) {
    return new ResetPhonePresenter(context);
  }
}
