/*
 * Builds LocalFilterRepository objects around an ILocalFilterProcessor taken from a provider.
 * get() asks the provider on each call and wraps the result. The static create gives the
 * provider-backed factory, and newInstance gives a direct way to construct the repository.
 */
package com.solbeza.student.ui.source.config;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalFilterRepository_Factory implements Factory<LocalFilterRepository> {
  private final Provider<ILocalFilterProcessor> processorProvider;

  public LocalFilterRepository_Factory(Provider<ILocalFilterProcessor> processorProvider) {
    this.processorProvider = processorProvider;
  }

  @Override
  public LocalFilterRepository get() {
    return newInstance(processorProvider.get());
  }

  public static LocalFilterRepository_Factory create(
      Provider<ILocalFilterProcessor> processorProvider) {
    return new LocalFilterRepository_Factory(processorProvider);
  }

  public static LocalFilterRepository newInstance(ILocalFilterProcessor processor) {
    return new LocalFilterRepository(processor);
  }
}
