/*
 * Builds an InitAccountPresenter for Dagger by constructing it with the context from
 * contextProvider and then setting its api field from accountApiProvider through the members
 * injector. Because injection follows construction, the presenter's api field is usable only once
 * get() has returned.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitAccountPresenter_Factory implements Factory<InitAccountPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public InitAccountPresenter_Factory(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public InitAccountPresenter get() {
    // Each call gives a new presenter, and both providers are queried again.
    InitAccountPresenter instance = newInstance(contextProvider.get());
    InitAccountPresenter_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    return instance;
  }

  public static InitAccountPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    return new InitAccountPresenter_Factory(contextProvider, accountApiProvider);
  }

  /**
   * The result has no api set, so initAccount on it cannot reach the network.
   */
  public static InitAccountPresenter newInstance(Context context) {
    return new InitAccountPresenter(context);
  }
}
