/*
 * Builds GetUserInfoPresenter in two steps. get() constructs it with a context from
 * contextProvider, then sets accountApi through the members injector's static helper. Each get()
 * queries both providers again and returns a newly constructed presenter.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserInfoPresenter_Factory implements Factory<GetUserInfoPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public GetUserInfoPresenter_Factory(Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public GetUserInfoPresenter get() {
    // The context is the only constructor argument; the API must be assigned after the instance
    // exists.
    GetUserInfoPresenter instance = newInstance(contextProvider.get());
    GetUserInfoPresenter_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    return instance;
  }

  public static GetUserInfoPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AccountApi> accountApiProvider) {
    return new GetUserInfoPresenter_Factory(contextProvider, accountApiProvider);
  }

  /**
   * Returns a presenter whose accountApi is still null until injectAccountApi is applied.
   */
  public static GetUserInfoPresenter newInstance(Context context) {
    return new GetUserInfoPresenter(context);
  }
}
