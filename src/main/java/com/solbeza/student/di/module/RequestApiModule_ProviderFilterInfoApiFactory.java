/*
 * Supplies FilterInfoApi to Dagger: get() takes a Retrofit from its provider and hands it to
 * RequestApiModule.INSTANCE.providerFilterInfoApi.
 */
package com.solbeza.student.di.module;

import com.solbeza.student.model.api.FilterInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequestApiModule_ProviderFilterInfoApiFactory implements Factory<FilterInfoApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RequestApiModule_ProviderFilterInfoApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Delegates to the static method, so injection through get() and direct static calls go through
   * one shared null check; no result is kept between calls.
   */
  @Override
  public FilterInfoApi get() {
    return providerFilterInfoApi(retrofitProvider.get());
  }

  public static RequestApiModule_ProviderFilterInfoApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RequestApiModule_ProviderFilterInfoApiFactory(retrofitProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null instead of an API object.
   */
  public static FilterInfoApi providerFilterInfoApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RequestApiModule.INSTANCE.providerFilterInfoApi(retrofit));
  }
}
