/*
 * Builds a HuanXinPresenter for Dagger. get() first constructs it with the context from
 * contextProvider and then sets accountApi from accountApiProvider through the members injector.
 * Each get() call yields a separate instance.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuanXinPresenter_Factory implements Factory<HuanXinPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public HuanXinPresenter_Factory(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public HuanXinPresenter get() {
    HuanXinPresenter instance = newInstance(contextProvider.get());
    // The api is set only after the constructor returns, so the constructor itself must never use
    // it.
    HuanXinPresenter_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    return instance;
  }

  public static HuanXinPresenter_Factory create(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    return new HuanXinPresenter_Factory(contextProvider, accountApiProvider);
  }

  /**
   * Constructs without field injection, so accountApi is null on the returned presenter.
   */
  public static HuanXinPresenter newInstance(Context context) {
    return new HuanXinPresenter(context);
  }
}
