/*
 * Supplies PersonalRemoteApi to Dagger; get() resolves Retrofit from the stored provider and
 * passes it to RequestApiModule.INSTANCE.providePersonalRemoteApi.
 */
package com.solbeza.student.di.module;

import com.solbeza.student.model.api.PersonalRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequestApiModule_ProvidePersonalRemoteApiFactory implements Factory<PersonalRemoteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RequestApiModule_ProvidePersonalRemoteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No API instance is retained, so each call reaches the Retrofit provider and the module method
   * anew.
   */
  @Override
  public PersonalRemoteApi get() {
    return providePersonalRemoteApi(retrofitProvider.get());
  }

  public static RequestApiModule_ProvidePersonalRemoteApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RequestApiModule_ProvidePersonalRemoteApiFactory(retrofitProvider);
  }

  /**
   * Rejects a null module result with a NullPointerException, both for get() and for direct static
   * calls.
   */
  public static PersonalRemoteApi providePersonalRemoteApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RequestApiModule.INSTANCE.providePersonalRemoteApi(retrofit));
  }
}
