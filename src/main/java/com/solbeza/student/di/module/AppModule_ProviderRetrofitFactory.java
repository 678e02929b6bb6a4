/*
 * Assembles a Retrofit instance for Dagger from an OkHttpClient provider and a Gson provider.
 * get() resolves the client first, then Gson, and passes both to
 * AppModule.INSTANCE.providerRetrofit, whose result must be non-null.
 */
package com.solbeza.student.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProviderRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProviderRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return providerRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProviderRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProviderRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Static entry point that bypasses the providers, so callers that already hold a client and a
   * Gson can build Retrofit directly; a null from the module raises a NullPointerException.
   */
  public static Retrofit providerRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providerRetrofit(okHttpClient, gson));
  }
}
