/*
 * Creates VerifyOldPhonePresenter instances: get() builds one from the provided Context via
 * newInstance, then sets its accountApi field through VerifyOldPhonePresenter_MembersInjector.
 * Unlike the neighbouring factories, the injected dependency here is AccountApi, not AppDataApi.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyOldPhonePresenter_Factory
    implements Factory<VerifyOldPhonePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public VerifyOldPhonePresenter_Factory(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public VerifyOldPhonePresenter get() {
    VerifyOldPhonePresenter instance = newInstance(contextProvider.get());
    // Without this step accountApi stays null and both login requests fail on first use; the
    // provider is queried on every get().
    VerifyOldPhonePresenter_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    return instance;
  }

  public static VerifyOldPhonePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    return new VerifyOldPhonePresenter_Factory(contextProvider, accountApiProvider);
  }

  public static VerifyOldPhonePresenter newInstance(Context context) {
    return new VerifyOldPhonePresenter(context);
  }
}
