/*
 * Builds RegisterLoginPresenter for dependency injection. get() first calls the constructor with
 * the Context from its provider, then sets the AccountApi field through
 * RegisterLoginPresenter_MembersInjector.injectAccountApi. Until that second step the presenter
 * has no api, because the field is not a constructor parameter. Each get() makes a new presenter
 * and asks both providers again.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterLoginPresenter_Factory implements Factory<RegisterLoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> AccountApiProvider;

  public RegisterLoginPresenter_Factory(
      Provider<Context> contextProvider, Provider<AccountApi> AccountApiProvider) {
    this.contextProvider = contextProvider;
    this.AccountApiProvider = AccountApiProvider;
  }

  @Override
  public RegisterLoginPresenter get() {
    RegisterLoginPresenter instance = newInstance(contextProvider.get());
    RegisterLoginPresenter_MembersInjector.injectAccountApi(instance, AccountApiProvider.get());
    return instance;
  }

  public static RegisterLoginPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AccountApi> AccountApiProvider) {
    return new RegisterLoginPresenter_Factory(contextProvider, AccountApiProvider);
  }

  public static RegisterLoginPresenter newInstance(Context context) {
    return new RegisterLoginPresenter(context);
  }
}
