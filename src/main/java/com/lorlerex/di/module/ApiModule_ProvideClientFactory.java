/*
 * Dagger factory for the OkHttpClient: it takes a context from its provider and passes it to
 * ApiModule.provideClient.
 */
package com.lorlerex.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideClientFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches the context again and calls the module again.
    return provideClient(module, contextProvider.get());
  }

  public static ApiModule_ProvideClientFactory create(ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideClientFactory(module, contextProvider);
  }

  public static OkHttpClient provideClient(ApiModule instance, Context context) {
    // A null returned by the module throws here instead of being passed on to whatever depends on
    // the client.
    return Preconditions.checkNotNullFromProvides(instance.provideClient(context));
  }
}
