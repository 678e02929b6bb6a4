/*
 * Wraps AccountModule's AccountApi binding as a Dagger Factory: get pulls a Retrofit from the
 * stored provider and passes it to the module method, and the static helper rejects a null result.
 * The factory caches nothing itself, so one instance per scope depends on the component that wraps
 * it.
 */
package com.solbeza.solbeza_android.di.module;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountModule_ProvideAccountApiServiceFactory implements Factory<AccountApi> {
  private final AccountModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_ProvideAccountApiServiceFactory(AccountModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    // A new Retrofit lookup and a new service object happen on every call.
    return provideAccountApiService(module, retrofitProvider.get());
  }

  public static AccountModule_ProvideAccountApiServiceFactory create(AccountModule module, Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideAccountApiServiceFactory(module, retrofitProvider);
  }

  public static AccountApi provideAccountApiService(AccountModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApiService(retrofit));
  }
}
