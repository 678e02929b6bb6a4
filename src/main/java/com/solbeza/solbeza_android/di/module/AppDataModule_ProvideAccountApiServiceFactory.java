/*
 * Serves the AccountApi binding of AppDataModule as a Dagger Factory. The module and a Retrofit
 * provider are fixed at construction, and each get resolves Retrofit and then calls the module
 * through a static helper.
 */
package com.solbeza.solbeza_android.di.module;

import com.solbeza.solbeza_android.mvp.model.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppDataModule_ProvideAccountApiServiceFactory implements Factory<AccountApi> {
  private final AppDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppDataModule_ProvideAccountApiServiceFactory(AppDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApiService(module, retrofitProvider.get());
  }

  public static AppDataModule_ProvideAccountApiServiceFactory create(AppDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppDataModule_ProvideAccountApiServiceFactory(module, retrofitProvider);
  }

  public static AccountApi provideAccountApiService(AppDataModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null AccountApi.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApiService(retrofit));
  }
}
