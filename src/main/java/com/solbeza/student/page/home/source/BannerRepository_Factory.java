/*
 * Supplies BannerRepository objects to Dagger. get() fetches a MainHomeRemoteApi from the single
 * held provider and hands it to the constructor through newInstance().
 */
package com.solbeza.student.page.home.source;

import com.solbeza.student.model.api.MainHomeRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerRepository_Factory implements Factory<BannerRepository> {
  private final Provider<MainHomeRemoteApi> apiProvider;

  public BannerRepository_Factory(Provider<MainHomeRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BannerRepository get() {
    // Every get() builds a new repository. Any single-instance behaviour has to come from Dagger
    // scoping applied around this factory.
    return newInstance(apiProvider.get());
  }

  public static BannerRepository_Factory create(Provider<MainHomeRemoteApi> apiProvider) {
    return new BannerRepository_Factory(apiProvider);
  }

  public static BannerRepository newInstance(MainHomeRemoteApi api) {
    return new BannerRepository(api);
  }
}
