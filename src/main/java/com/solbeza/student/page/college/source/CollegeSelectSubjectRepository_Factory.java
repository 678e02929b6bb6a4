/*
 * Builds CollegeSelectSubjectRepository objects. get() pulls a CollegeRemoteApi from the stored
 * provider each time and passes it to newInstance, so each call yields a new repository. create
 * stores the provider without resolving it.
 */
package com.solbeza.student.page.college.source;

import com.solbeza.student.model.api.CollegeRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeSelectSubjectRepository_Factory implements Factory<CollegeSelectSubjectRepository> {
  private final Provider<CollegeRemoteApi> apiProvider;

  public CollegeSelectSubjectRepository_Factory(Provider<CollegeRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollegeSelectSubjectRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CollegeSelectSubjectRepository_Factory create(
      Provider<CollegeRemoteApi> apiProvider) {
    return new CollegeSelectSubjectRepository_Factory(apiProvider);
  }

  /**
   * Constructs the repository directly for callers that already hold the API.
   */
  public static CollegeSelectSubjectRepository newInstance(CollegeRemoteApi api) {
    return new CollegeSelectSubjectRepository(api);
  }
}
