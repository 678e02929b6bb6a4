/*
 * Builds CollegeEntranceRepository objects. get() resolves a CollegeRemoteApi from the stored
 * provider at call time and passes it to newInstance, which creates a new repository on every
 * call. create stores the provider without touching it.
 */
package com.solbeza.student.page.college.source;

import com.solbeza.student.model.api.CollegeRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeEntranceRepository_Factory implements Factory<CollegeEntranceRepository> {
  private final Provider<CollegeRemoteApi> apiProvider;

  public CollegeEntranceRepository_Factory(Provider<CollegeRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollegeEntranceRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CollegeEntranceRepository_Factory create(Provider<CollegeRemoteApi> apiProvider) {
    return new CollegeEntranceRepository_Factory(apiProvider);
  }

  /**
   * Builds the repository from a ready API, with no provider involved.
   */
  public static CollegeEntranceRepository newInstance(CollegeRemoteApi api) {
    return new CollegeEntranceRepository(api);
  }
}
