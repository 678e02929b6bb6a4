/*
 * Creates VerifyUserNamePresenter instances. get() builds the presenter with a Context from the
 * first provider, then assigns accountApi with a value from the second provider through the
 * members injector's static helper. Both providers are queried on every get() call.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyUserNamePresenter_Factory implements Factory<VerifyUserNamePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public VerifyUserNamePresenter_Factory(Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public VerifyUserNamePresenter get() {
    VerifyUserNamePresenter instance = newInstance(contextProvider.get());
    VerifyUserNamePresenter_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    return instance;
  }

  public static VerifyUserNamePresenter_Factory create(Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    return new VerifyUserNamePresenter_Factory(contextProvider, accountApiProvider);
  }

  /**
   * The presenter returned here has no accountApi yet, and verifyUserName dereferences that field,
   * so it must be injected before use.
   */
  public static VerifyUserNamePresenter newInstance(Context context) {
    return new VerifyUserNamePresenter(context);
  }
}
