/*
 * Supplies CollegeRemoteApi to Dagger by resolving Retrofit from its provider and passing it to
 * RequestApiModule.INSTANCE.providerCollegeRemoteApi.
 */
package com.solbeza.student.di.module;

import com.solbeza.student.model.api.CollegeRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequestApiModule_ProviderCollegeRemoteApiFactory implements Factory<CollegeRemoteApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RequestApiModule_ProviderCollegeRemoteApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call reads the provider and invokes the module method again, because this factory caches
   * nothing.
   */
  @Override
  public CollegeRemoteApi get() {
    return providerCollegeRemoteApi(retrofitProvider.get());
  }

  public static RequestApiModule_ProviderCollegeRemoteApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RequestApiModule_ProviderCollegeRemoteApiFactory(retrofitProvider);
  }

  /**
   * The module's return value is null-checked, so a null surfaces as a NullPointerException when
   * the API is requested.
   */
  public static CollegeRemoteApi providerCollegeRemoteApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RequestApiModule.INSTANCE.providerCollegeRemoteApi(retrofit));
  }
}
