/*
 * Builds CollegeArticleRepository objects from a single stored provider. Each get() asks the
 * provider for a CollegeRemoteApi and passes it to newInstance, which constructs a new repository.
 * Calling create wraps the provider without resolving it.
 */
package com.solbeza.student.page.college.source;

import com.solbeza.student.model.api.CollegeRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeArticleRepository_Factory implements Factory<CollegeArticleRepository> {
  private final Provider<CollegeRemoteApi> apiProvider;

  public CollegeArticleRepository_Factory(Provider<CollegeRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollegeArticleRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CollegeArticleRepository_Factory create(Provider<CollegeRemoteApi> apiProvider) {
    return new CollegeArticleRepository_Factory(apiProvider);
  }

  /**
   * Direct construction path for callers that already hold an API instance.
   */
  public static CollegeArticleRepository newInstance(CollegeRemoteApi api) {
    return new CollegeArticleRepository(api);
  }
}
