/*
 * Produces HomePageRepository objects for Dagger from a MainHomeRemoteApi provider. get() resolves
 * the api on each call, and the static newInstance() performs the bare constructor call.
 */
package com.solbeza.student.page.home.source;

import com.solbeza.student.model.api.MainHomeRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageRepository_Factory implements Factory<HomePageRepository> {
  private final Provider<MainHomeRemoteApi> apiServiceProvider;

  public HomePageRepository_Factory(Provider<MainHomeRemoteApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomePageRepository get() {
    // The provider is resolved at call time, not at factory construction. The api binding must
    // therefore be usable whenever the repository is first requested.
    return newInstance(apiServiceProvider.get());
  }

  public static HomePageRepository_Factory create(
      Provider<MainHomeRemoteApi> apiServiceProvider) {
    return new HomePageRepository_Factory(apiServiceProvider);
  }

  public static HomePageRepository newInstance(MainHomeRemoteApi apiService) {
    return new HomePageRepository(apiService);
  }
}
