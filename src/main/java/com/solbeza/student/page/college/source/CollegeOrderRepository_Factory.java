/*
 * Builds CollegeOrderRepository objects. get() asks the stored provider for a CollegeRemoteApi on
 * each call and passes it to newInstance, which constructs a new repository every time. create
 * only wraps the provider.
 */
package com.solbeza.student.page.college.source;

import com.solbeza.student.model.api.CollegeRemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeOrderRepository_Factory implements Factory<CollegeOrderRepository> {
  private final Provider<CollegeRemoteApi> apiProvider;

  public CollegeOrderRepository_Factory(Provider<CollegeRemoteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CollegeOrderRepository get() {
    return newInstance(apiProvider.get());
  }

  public static CollegeOrderRepository_Factory create(Provider<CollegeRemoteApi> apiProvider) {
    return new CollegeOrderRepository_Factory(apiProvider);
  }

  /**
   * Builds the repository directly from an API the caller already has.
   */
  public static CollegeOrderRepository newInstance(CollegeRemoteApi api) {
    return new CollegeOrderRepository(api);
  }
}
