/*
 * Builds CollegeEnhanceRepository objects from one provider. Each get() fetches a CollegeRemoteApi
 * and passes it to newInstance, which calls the repository constructor, so repositories are never
 * reused across calls. create only stores the provider.
 */
package com.solbeza.student.page.college.source;

import com.solbeza.student.model.api.CollegeRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeEnhanceRepository_Factory implements Factory<CollegeEnhanceRepository> {
  private final Provider<CollegeRemoteApi> apiProvider;

  public CollegeEnhanceRepository_Factory(Provider<CollegeRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollegeEnhanceRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CollegeEnhanceRepository_Factory create(Provider<CollegeRemoteApi> apiProvider) {
    return new CollegeEnhanceRepository_Factory(apiProvider);
  }

  /**
   * Direct constructor route for callers that already hold the API.
   */
  public static CollegeEnhanceRepository newInstance(CollegeRemoteApi api) {
    return new CollegeEnhanceRepository(api);
  }
}
