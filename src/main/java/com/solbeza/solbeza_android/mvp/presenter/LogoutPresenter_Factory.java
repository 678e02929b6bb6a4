/*
 * Builds LogoutPresenter instances for Dagger. get creates the presenter from the context provider
 * and then sets accountApi through LogoutPresenter_MembersInjector, so the result has both
 * dependencies.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public LogoutPresenter_Factory(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public LogoutPresenter get() {
    // Constructed first, and accountApi stays null until the next line.
    LogoutPresenter instance = newInstance(contextProvider.get());
    LogoutPresenter_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    return instance;
  }

  public static LogoutPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    return new LogoutPresenter_Factory(contextProvider, accountApiProvider);
  }

  /**
   * Constructor only, so a presenter made this way has a null accountApi and logout would fail
   * until injectAccountApi is called.
   */
  public static LogoutPresenter newInstance(Context context) {
    return new LogoutPresenter(context);
  }
}
