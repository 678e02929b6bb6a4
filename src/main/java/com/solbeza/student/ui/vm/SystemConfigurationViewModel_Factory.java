/*
 * Supplies SystemConfigurationViewModel, backed by a SystemConfigurationRepository provider; get()
 * obtains a repository and passes it to newInstance.
 */
package com.solbeza.student.ui.vm;

import com.solbeza.student.ui.source.SystemConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemConfigurationViewModel_Factory implements Factory<SystemConfigurationViewModel> {
  private final Provider<SystemConfigurationRepository> repProvider;

  public SystemConfigurationViewModel_Factory(
      Provider<SystemConfigurationRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public SystemConfigurationViewModel get() {
    // Nothing is cached between calls: each get() requests a repository again and returns a
    // distinct view model, so any scoping is left to the provider.
    return newInstance(repProvider.get());
  }

  public static SystemConfigurationViewModel_Factory create(
      Provider<SystemConfigurationRepository> repProvider) {
    return new SystemConfigurationViewModel_Factory(repProvider);
  }

  public static SystemConfigurationViewModel newInstance(SystemConfigurationRepository rep) {
    return new SystemConfigurationViewModel(rep);
  }
}
