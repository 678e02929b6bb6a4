/*
 * Builds VertifyUserNamePresenter instances for Dagger from a Context provider and an AccountApi
 * provider. get and provideInstance run the constructor and then set accountApi through the
 * members injector, so the presenters they return have both in place. newVertifyUserNamePresenter
 * only runs the constructor and leaves accountApi unset.
 */
package com.solbeza.solbeza_android.mvp.presenter;

import android.content.Context;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VertifyUserNamePresenter_Factory
    implements Factory<VertifyUserNamePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountApi> accountApiProvider;

  public VertifyUserNamePresenter_Factory(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    this.contextProvider = contextProvider;
    this.accountApiProvider = accountApiProvider;
  }

  @Override
  public VertifyUserNamePresenter get() {
    return provideInstance(contextProvider, accountApiProvider);
  }

  /**
   * Makes a new presenter on every call and calls each provider's get once. accountApi is set
   * after construction because it is a field rather than a constructor parameter.
   */
  public static VertifyUserNamePresenter provideInstance(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    VertifyUserNamePresenter instance =
        new VertifyUserNamePresenter(contextProvider.get());
    VertifyUserNamePresenter_MembersInjector.injectAccountApi(instance, accountApiProvider.get());
    return instance;
  }

  public static VertifyUserNamePresenter_Factory create(
      Provider<Context> contextProvider, Provider<AccountApi> accountApiProvider) {
    return new VertifyUserNamePresenter_Factory(contextProvider, accountApiProvider);
  }

  /**
   * Proxies {@link VertifyUserNamePresenter#VertifyUserNamePresenter(Context)}.
   */
  public static VertifyUserNamePresenter newVertifyUserNamePresenter(Context context) {
    return new VertifyUserNamePresenter(context);
  }
}
