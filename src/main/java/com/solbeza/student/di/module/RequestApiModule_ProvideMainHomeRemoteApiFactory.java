/*
 * Turns a Retrofit from its provider into a MainHomeRemoteApi by delegating to
 * RequestApiModule.INSTANCE.provideMainHomeRemoteApi on every get().
 */
package com.solbeza.student.di.module;

import com.solbeza.student.model.api.MainHomeRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequestApiModule_ProvideMainHomeRemoteApiFactory implements Factory<MainHomeRemoteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RequestApiModule_ProvideMainHomeRemoteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainHomeRemoteApi get() {
    return provideMainHomeRemoteApi(retrofitProvider.get());
  }

  public static RequestApiModule_ProvideMainHomeRemoteApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RequestApiModule_ProvideMainHomeRemoteApiFactory(retrofitProvider);
  }

  /**
   * Usable without a provider when a Retrofit is already at hand; the module result passes through
   * checkNotNullFromProvides, so a null ends in a NullPointerException rather than an injected
   * null.
   */
  public static MainHomeRemoteApi provideMainHomeRemoteApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RequestApiModule.INSTANCE.provideMainHomeRemoteApi(retrofit));
  }
}
