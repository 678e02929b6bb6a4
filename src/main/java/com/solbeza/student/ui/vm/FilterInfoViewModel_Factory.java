/*
 * Produces FilterInfoViewModel objects from a FilterInfoRepository provider. create() wraps the
 * provider, and get() fetches a repository from it and passes it to newInstance, which calls the
 * constructor directly and can be used without any provider.
 */
package com.solbeza.student.ui.vm;

import com.solbeza.student.ui.source.FilterInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterInfoViewModel_Factory implements Factory<FilterInfoViewModel> {
  private final Provider<FilterInfoRepository> repProvider;

  public FilterInfoViewModel_Factory(Provider<FilterInfoRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public FilterInfoViewModel get() {
    return newInstance(repProvider.get());
  }

  public static FilterInfoViewModel_Factory create(Provider<FilterInfoRepository> repProvider) {
    return new FilterInfoViewModel_Factory(repProvider);
  }

  public static FilterInfoViewModel newInstance(FilterInfoRepository rep) {
    return new FilterInfoViewModel(rep);
  }
}
