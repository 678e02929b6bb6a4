/*
 * Supplies AttainmentRemoteApi to Dagger by taking a Retrofit from its provider and handing it to
 * RequestApiModule.INSTANCE.provideAttainmentRemoteApi.
 */
package com.solbeza.student.di.module;

import com.solbeza.student.model.api.AttainmentRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequestApiModule_ProvideAttainmentRemoteApiFactory implements Factory<AttainmentRemoteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RequestApiModule_ProvideAttainmentRemoteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches Retrofit from the provider on each call and never stores the API object, so repeated
   * calls invoke the module method again.
   */
  @Override
  public AttainmentRemoteApi get() {
    return provideAttainmentRemoteApi(retrofitProvider.get());
  }

  public static RequestApiModule_ProvideAttainmentRemoteApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RequestApiModule_ProvideAttainmentRemoteApiFactory(retrofitProvider);
  }

  /**
   * A null result from the module throws a NullPointerException here rather than being injected.
   */
  public static AttainmentRemoteApi provideAttainmentRemoteApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RequestApiModule.INSTANCE.provideAttainmentRemoteApi(retrofit));
  }
}
