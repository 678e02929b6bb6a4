/*
 * Dagger factory for PasswordSetPresenter. Each get() creates a new presenter with the context
 * provider's value, then injects accountApi through the members injector. The static helpers build
 * the factory or a bare presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordSetPresenter_Factory implements Factory<PasswordSetPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public PasswordSetPresenter_Factory(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public PasswordSetPresenter get() {
    return provideInstance(contextProvider, accountApiProvider);
  }

  public static PasswordSetPresenter provideInstance(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    // The constructor runs before accountApi is assigned, so the constructor cannot use that
    // field.
    PasswordSetPresenter instance = new PasswordSetPresenter(contextProvider.get());
    PasswordSetPresenter_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    return instance;
  }

  public static PasswordSetPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    return new PasswordSetPresenter_Factory(contextProvider, accountApiProvider);
  }

  /**
   * Skips field injection, leaving accountApi null until a members injector fills it.
   * userPasswordSet needs that field.
   */
  public static PasswordSetPresenter newPasswordSetPresenter(Context context) {
    return new PasswordSetPresenter(context);
  }
}
