/*
 * Builds CollegeComprehensiveRepository objects. get() queries the stored provider for a
 * CollegeRemoteApi each time and hands it to newInstance, which constructs a new repository on
 * every call. create only stores the provider and does no lookup.
 */
package com.solbeza.student.page.college.source;

import com.solbeza.student.model.api.CollegeRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeComprehensiveRepository_Factory implements Factory<CollegeComprehensiveRepository> {
  private final Provider<CollegeRemoteApi> apiProvider;

  public CollegeComprehensiveRepository_Factory(Provider<CollegeRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollegeComprehensiveRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CollegeComprehensiveRepository_Factory create(
      Provider<CollegeRemoteApi> apiProvider) {
    return new CollegeComprehensiveRepository_Factory(apiProvider);
  }

  /**
   * Lets callers with an existing API build the repository without a provider.
   */
  public static CollegeComprehensiveRepository newInstance(CollegeRemoteApi api) {
    return new CollegeComprehensiveRepository(api);
  }
}
