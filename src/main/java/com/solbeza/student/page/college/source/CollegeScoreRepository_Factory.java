/*
 * Builds CollegeScoreRepository objects. Every get() reads a CollegeRemoteApi from the stored
 * provider and hands it to newInstance, which calls the repository constructor, so no repository
 * is cached here. create only stores the provider.
 */
package com.solbeza.student.page.college.source;

import com.solbeza.student.model.api.CollegeRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeScoreRepository_Factory implements Factory<CollegeScoreRepository> {
  private final Provider<CollegeRemoteApi> apiProvider;

  public CollegeScoreRepository_Factory(Provider<CollegeRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollegeScoreRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CollegeScoreRepository_Factory create(Provider<CollegeRemoteApi> apiProvider) {
    return new CollegeScoreRepository_Factory(apiProvider);
  }

  /**
   * Skips the provider when a ready API instance is available.
   */
  public static CollegeScoreRepository newInstance(CollegeRemoteApi api) {
    return new CollegeScoreRepository(api);
  }
}
