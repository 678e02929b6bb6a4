/*
 * Builds CollegeCareerRepository objects. get() pulls a CollegeRemoteApi from the stored provider
 * on every call and passes it to newInstance, so each call returns a new repository. create only
 * stores the provider.
 */
package com.solbeza.student.page.college.source;

import com.solbeza.student.model.api.CollegeRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeCareerRepository_Factory implements Factory<CollegeCareerRepository> {
  private final Provider<CollegeRemoteApi> apiProvider;

  public CollegeCareerRepository_Factory(Provider<CollegeRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollegeCareerRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CollegeCareerRepository_Factory create(Provider<CollegeRemoteApi> apiProvider) {
    return new CollegeCareerRepository_Factory(apiProvider);
  }

  /**
   * Skips the provider when the caller already has the API object.
   */
  public static CollegeCareerRepository newInstance(CollegeRemoteApi api) {
    return new CollegeCareerRepository(api);
  }
}
