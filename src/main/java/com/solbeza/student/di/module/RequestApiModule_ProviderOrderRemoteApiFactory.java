/*
 * Produces OrderRemoteApi for Dagger from a provided Retrofit through
 * RequestApiModule.INSTANCE.providerOrderRemoteApi, failing with a NullPointerException if the
 * module yields null.
 */
package com.solbeza.student.di.module;

import com.solbeza.student.model.api.OrderRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequestApiModule_ProviderOrderRemoteApiFactory implements Factory<OrderRemoteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RequestApiModule_ProviderOrderRemoteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Requests Retrofit from the provider on each call and passes it straight on; nothing is stored,
   * so each call invokes the module method again.
   */
  @Override
  public OrderRemoteApi get() {
    return providerOrderRemoteApi(retrofitProvider.get());
  }

  public static RequestApiModule_ProviderOrderRemoteApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RequestApiModule_ProviderOrderRemoteApiFactory(retrofitProvider);
  }

  public static OrderRemoteApi providerOrderRemoteApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RequestApiModule.INSTANCE.providerOrderRemoteApi(retrofit));
  }
}
