/*
 * Factory through which Dagger obtains AppDataApi: get() asks the Retrofit provider for an
 * instance on each call and hands it to LoginAndRegisterModule.provideAppDataApiService. The
 * static create, provideInstance and proxy methods let a component build the value with or without
 * a factory object. get() itself holds no cache, so each call builds a new service.
 */
package com.solbeza.solbeza_android.di.module;

import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginAndRegisterModule_ProvideAppDataApiServiceFactory implements Factory<AppDataApi> {
  private final LoginAndRegisterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginAndRegisterModule_ProvideAppDataApiServiceFactory(LoginAndRegisterModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppDataApi get() {  
    return provideInstance(module, retrofitProvider);
  }

  public static AppDataApi provideInstance(LoginAndRegisterModule module, Provider<Retrofit> retrofitProvider) {  
    // The provider is read here, at request time, not when the factory is constructed.
    return proxyProvideAppDataApiService(module, retrofitProvider.get());
  }

  public static LoginAndRegisterModule_ProvideAppDataApiServiceFactory create(LoginAndRegisterModule module, Provider<Retrofit> retrofitProvider) {  
    return new LoginAndRegisterModule_ProvideAppDataApiServiceFactory(module, retrofitProvider);
  }

  public static AppDataApi proxyProvideAppDataApiService(LoginAndRegisterModule module, Retrofit retrofit) {  
    // The module method is not marked @Nullable, so a null result throws NullPointerException
    // carrying this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideAppDataApiService(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
