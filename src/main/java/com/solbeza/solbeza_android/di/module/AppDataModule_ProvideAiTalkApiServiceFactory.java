/*
 * Dagger Factory for the AiTalkApi binding declared in AppDataModule. It holds the module and a
 * Retrofit provider, and get combines them by passing the provided Retrofit to the static helper,
 * which invokes the module method and enforces a non-null result.
 */
package com.solbeza.solbeza_android.di.module;

import com.solbeza.solbeza_android.mvp.model.api.AiTalkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppDataModule_ProvideAiTalkApiServiceFactory implements Factory<AiTalkApi> {
  private final AppDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppDataModule_ProvideAiTalkApiServiceFactory(AppDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AiTalkApi get() {
    return provideAiTalkApiService(module, retrofitProvider.get());
  }

  public static AppDataModule_ProvideAiTalkApiServiceFactory create(AppDataModule module,
      Provider<Retrofit> retrofitProvider) {
    // Equivalent to calling the constructor with the same two arguments.
    return new AppDataModule_ProvideAiTalkApiServiceFactory(module, retrofitProvider);
  }

  public static AiTalkApi provideAiTalkApiService(AppDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAiTalkApiService(retrofit));
  }
}
