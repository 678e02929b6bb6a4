/*
 * Supplies an OkHttpClient to Dagger by passing a Context from its provider to
 * AppModule.INSTANCE.providerOkHttpClient.
 */
package com.solbeza.student.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProviderOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public AppModule_ProviderOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds through the module method on every call; the factory holds no client field, so it keeps
   * nothing between calls.
   */
  @Override
  public OkHttpClient get() {
    return providerOkHttpClient(contextProvider.get());
  }

  public static AppModule_ProviderOkHttpClientFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProviderOkHttpClientFactory(contextProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null instead of a client.
   */
  public static OkHttpClient providerOkHttpClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providerOkHttpClient(context));
  }
}
