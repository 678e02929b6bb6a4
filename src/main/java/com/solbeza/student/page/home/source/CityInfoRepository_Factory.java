/*
 * Supplies CityInfoRepository objects to Dagger. It has the same shape as the banner factory: one
 * MainHomeRemoteApi provider is read on each get(), and its value goes straight into the
 * constructor.
 */
package com.solbeza.student.page.home.source;

import com.solbeza.student.model.api.MainHomeRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityInfoRepository_Factory implements Factory<CityInfoRepository> {
  private final Provider<MainHomeRemoteApi> apiProvider;

  public CityInfoRepository_Factory(Provider<MainHomeRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CityInfoRepository get() {
    // No caching happens here, so two calls yield two repositories, even though the api instance
    // they share may be the same one.
    return newInstance(apiProvider.get());
  }

  public static CityInfoRepository_Factory create(Provider<MainHomeRemoteApi> apiProvider) {
    return new CityInfoRepository_Factory(apiProvider);
  }

  public static CityInfoRepository newInstance(MainHomeRemoteApi api) {
    return new CityInfoRepository(api);
  }
}
