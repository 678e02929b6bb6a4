/*
 * Creates ForgetPasswordPresenter objects for Dagger in two steps: construct with the Context from
 * contextProvider, then set the injected AccountApi field through the members injector before
 * returning. create and the constructor only store both providers; they are first resolved inside
 * get().
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public ForgetPasswordPresenter_Factory(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    ForgetPasswordPresenter instance = newInstance(contextProvider.get());
    // The lower-case provider feeds the presenter's capitalised AccountApi field.
    ForgetPasswordPresenter_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    return instance;
  }

  public static ForgetPasswordPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    return new ForgetPasswordPresenter_Factory(contextProvider, accountApiProvider);
  }

  public static ForgetPasswordPresenter newInstance(Context context) {
    return new ForgetPasswordPresenter(context);
  }
}
