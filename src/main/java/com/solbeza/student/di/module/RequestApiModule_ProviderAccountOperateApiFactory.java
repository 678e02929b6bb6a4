/*
 * Builds AccountOperateApi for Dagger from a provided Retrofit, delegating to
 * RequestApiModule.INSTANCE.providerAccountOperateApi and refusing a null result.
 */
package com.solbeza.student.di.module;

import com.solbeza.student.model.api.AccountOperateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds only the Retrofit provider; construction does no work, and the Retrofit is first requested
 * when get() is called.
 */
public final class RequestApiModule_ProviderAccountOperateApiFactory implements Factory<AccountOperateApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RequestApiModule_ProviderAccountOperateApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountOperateApi get() {
    return providerAccountOperateApi(retrofitProvider.get());
  }

  public static RequestApiModule_ProviderAccountOperateApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RequestApiModule_ProviderAccountOperateApiFactory(retrofitProvider);
  }

  /**
   * A null from the module triggers a NullPointerException, both for get() and for direct static
   * calls.
   */
  public static AccountOperateApi providerAccountOperateApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RequestApiModule.INSTANCE.providerAccountOperateApi(retrofit));
  }
}
