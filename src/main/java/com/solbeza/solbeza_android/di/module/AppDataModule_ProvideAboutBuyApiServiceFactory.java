/*
 * Adapts AppDataModule's AboutBuyApi binding to Dagger's Factory interface. The constructor stores
 * the module and a Retrofit provider; get asks that provider for a Retrofit and routes it through
 * the static helper, which calls the module and throws if it returned null.
 */
package com.solbeza.solbeza_android.di.module;

import com.solbeza.solbeza_android.mvp.model.api.AboutBuyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppDataModule_ProvideAboutBuyApiServiceFactory implements Factory<AboutBuyApi> {
  private final AppDataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppDataModule_ProvideAboutBuyApiServiceFactory(AppDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AboutBuyApi get() {
    // Builds a fresh service on each call; any scoping comes from whatever wraps this factory.
    return provideAboutBuyApiService(module, retrofitProvider.get());
  }

  public static AppDataModule_ProvideAboutBuyApiServiceFactory create(AppDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppDataModule_ProvideAboutBuyApiServiceFactory(module, retrofitProvider);
  }

  public static AboutBuyApi provideAboutBuyApiService(AppDataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutBuyApiService(retrofit));
  }
}
