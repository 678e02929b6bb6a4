/*
 * Dagger factory for Retrofit: it takes an OkHttpClient from its provider and passes it to
 * ApiModule.provideRetrofit.
 */
package com.lorlerex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks the client provider again and builds a new Retrofit through the module.
    return provideRetrofit(module, clientProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance, OkHttpClient client) {
    // A null returned by the module throws here instead of reaching the code that injects
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client));
  }
}
