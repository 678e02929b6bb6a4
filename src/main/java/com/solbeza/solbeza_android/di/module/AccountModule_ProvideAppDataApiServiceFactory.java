/*
 * Wraps AccountModule's AppDataApi binding as a Dagger Factory: the module and a Retrofit provider
 * are fixed at construction, and get resolves Retrofit and calls the module through the static
 * helper. The helper turns a null return into an exception, so injection sites never receive a
 * null AppDataApi.
 */
package com.solbeza.solbeza_android.di.module;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountModule_ProvideAppDataApiServiceFactory implements Factory<AppDataApi> {
  private final AccountModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_ProvideAppDataApiServiceFactory(AccountModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppDataApi get() {
    return provideAppDataApiService(module, retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static AccountModule_ProvideAppDataApiServiceFactory create(AccountModule module, Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideAppDataApiServiceFactory(module, retrofitProvider);
  }

  public static AppDataApi provideAppDataApiService(AccountModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDataApiService(retrofit));
  }
}
