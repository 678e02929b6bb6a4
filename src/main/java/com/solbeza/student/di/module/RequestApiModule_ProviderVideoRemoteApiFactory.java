package com.solbeza.student.di.module;

import com.solbeza.student.model.api.VideoRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies VideoRemoteApi to Dagger: get() resolves Retrofit from its provider and passes it to
 * RequestApiModule.INSTANCE.providerVideoRemoteApi.
 */
public final class RequestApiModule_ProviderVideoRemoteApiFactory implements Factory<VideoRemoteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RequestApiModule_ProviderVideoRemoteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached, so every call reaches the provider and the module method again.
   */
  @Override
  public VideoRemoteApi get() {
    return providerVideoRemoteApi(retrofitProvider.get());
  }

  public static RequestApiModule_ProviderVideoRemoteApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RequestApiModule_ProviderVideoRemoteApiFactory(retrofitProvider);
  }

  /**
   * The module result is null-checked, so a null ends in a NullPointerException here instead of
   * being handed to the caller.
   */
  public static VideoRemoteApi providerVideoRemoteApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RequestApiModule.INSTANCE.providerVideoRemoteApi(retrofit));
  }
}
