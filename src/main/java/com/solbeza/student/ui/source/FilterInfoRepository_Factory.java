package com.solbeza.student.ui.source;

import com.solbeza.student.model.api.FilterInfoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FilterInfoRepository instances for Dagger: get asks the stored provider for a
 * FilterInfoApi and passes it to newInstance, which calls the repository constructor.
 */
public final class FilterInfoRepository_Factory implements Factory<FilterInfoRepository> {
  private final Provider<FilterInfoApi> apiProvider;

  public FilterInfoRepository_Factory(Provider<FilterInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FilterInfoRepository get() {
    // No instance is kept here, so each call builds a new repository around whatever API the
    // provider returns.
    return newInstance(apiProvider.get());
  }

  public static FilterInfoRepository_Factory create(Provider<FilterInfoApi> apiProvider) {
    return new FilterInfoRepository_Factory(apiProvider);
  }

  public static FilterInfoRepository newInstance(FilterInfoApi api) {
    return new FilterInfoRepository(api);
  }
}
