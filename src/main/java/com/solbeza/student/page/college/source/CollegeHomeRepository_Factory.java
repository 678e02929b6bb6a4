/*
 * Builds CollegeHomeRepository objects. On every get(), the stored provider supplies a
 * CollegeRemoteApi, which newInstance passes to the repository constructor, so each call gives a
 * new repository. create only keeps the provider.
 */
package com.solbeza.student.page.college.source;

import com.solbeza.student.model.api.CollegeRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeHomeRepository_Factory implements Factory<CollegeHomeRepository> {
  private final Provider<CollegeRemoteApi> apiProvider;

  public CollegeHomeRepository_Factory(Provider<CollegeRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollegeHomeRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CollegeHomeRepository_Factory create(Provider<CollegeRemoteApi> apiProvider) {
    return new CollegeHomeRepository_Factory(apiProvider);
  }

  /**
   * Direct construction for callers that already own an API instance.
   */
  public static CollegeHomeRepository newInstance(CollegeRemoteApi api) {
    return new CollegeHomeRepository(api);
  }
}
