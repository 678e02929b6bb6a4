/*
 * Supplies AppDataModule's AppDataApi binding through Dagger's Factory interface, linking the
 * stored module to a Retrofit provider that is queried on every get.
 */
package com.solbeza.solbeza_android.di.module;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppDataModule_ProvideAppDataApiServiceFactory implements Factory<AppDataApi> {
  private final AppDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppDataModule_ProvideAppDataApiServiceFactory(AppDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppDataApi get() {
    // No instance is cached here: each call reads the provider and asks Retrofit for a new
    // implementation, so sharing one per scope depends on how the component wraps this factory.
    return provideAppDataApiService(module, retrofitProvider.get());
  }

  public static AppDataModule_ProvideAppDataApiServiceFactory create(AppDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppDataModule_ProvideAppDataApiServiceFactory(module, retrofitProvider);
  }

  public static AppDataApi provideAppDataApiService(AppDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDataApiService(retrofit));
  }
}
