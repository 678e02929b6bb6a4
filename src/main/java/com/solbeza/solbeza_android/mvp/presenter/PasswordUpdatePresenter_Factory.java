/*
 * Builds PasswordUpdatePresenter instances. The constructor gets the context from one provider,
 * then the AccountApi field is set through PasswordUpdatePresenter_MembersInjector with a value
 * from the other. Both providers are asked on every get call, so each call returns a new
 * presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordUpdatePresenter_Factory implements Factory<PasswordUpdatePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public PasswordUpdatePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public PasswordUpdatePresenter get() {
    // The field can be written only once the object exists, so AccountApi is still null while the
    // constructor runs.
    PasswordUpdatePresenter instance = newInstance(contextProvider.get());
    PasswordUpdatePresenter_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    return instance;
  }

  public static PasswordUpdatePresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    return new PasswordUpdatePresenter_Factory(contextProvider, accountApiProvider);
  }

  public static PasswordUpdatePresenter newInstance(Context context) {
    return new PasswordUpdatePresenter(context);
  }
}
