/*
 * Produces CommonRemoteApi for Dagger: get() obtains a Retrofit from its provider, passes it to
 * RequestApiModule.INSTANCE.provideCommonRemoteApi, and returns the result after a null check.
 */
package com.solbeza.student.di.module;

import com.solbeza.student.model.api.CommonRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequestApiModule_ProvideCommonRemoteApiFactory implements Factory<CommonRemoteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RequestApiModule_ProvideCommonRemoteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonRemoteApi get() {
    return provideCommonRemoteApi(retrofitProvider.get());
  }

  /**
   * Does the same as the constructor; both only store the Retrofit provider, and no Retrofit is
   * requested until get() runs.
   */
  public static RequestApiModule_ProvideCommonRemoteApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RequestApiModule_ProvideCommonRemoteApiFactory(retrofitProvider);
  }

  public static CommonRemoteApi provideCommonRemoteApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RequestApiModule.INSTANCE.provideCommonRemoteApi(retrofit));
  }
}
