/*
 * Builds CollegeWishRepository objects. get() resolves a CollegeRemoteApi from the stored provider
 * on every call and passes it to newInstance, which constructs a new repository each time. create
 * only keeps the provider.
 */
package com.solbeza.student.page.college.source;

import com.solbeza.student.model.api.CollegeRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeWishRepository_Factory implements Factory<CollegeWishRepository> {
  private final Provider<CollegeRemoteApi> apiProvider;

  public CollegeWishRepository_Factory(Provider<CollegeRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollegeWishRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CollegeWishRepository_Factory create(Provider<CollegeRemoteApi> apiProvider) {
    return new CollegeWishRepository_Factory(apiProvider);
  }

  /**
   * Direct construction path when the API object is already at hand.
   */
  public static CollegeWishRepository newInstance(CollegeRemoteApi api) {
    return new CollegeWishRepository(api);
  }
}
