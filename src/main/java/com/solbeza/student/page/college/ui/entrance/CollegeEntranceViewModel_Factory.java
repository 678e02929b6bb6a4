/*
 * Builds CollegeEntranceViewModel from two repositories: the college-entrance repository and the
 * system-configuration repository. Providers for both are stored. get() resolves each one and
 * hands them to newInstance, which passes them on to the constructor in the same order.
 */
package com.solbeza.student.page.college.ui.entrance;

import com.solbeza.student.page.college.source.CollegeEntranceRepository;
import com.solbeza.student.ui.source.SystemConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeEntranceViewModel_Factory implements Factory<CollegeEntranceViewModel> {
  private final Provider<CollegeEntranceRepository> repProvider;

  private final Provider<SystemConfigurationRepository> configRepProvider;

  public CollegeEntranceViewModel_Factory(Provider<CollegeEntranceRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    this.repProvider = repProvider;
    this.configRepProvider = configRepProvider;
  }

  @Override
  public CollegeEntranceViewModel get() {
    // The argument order must match the constructor: the entrance repository first, then the
    // configuration repository.
    return newInstance(repProvider.get(), configRepProvider.get());
  }

  public static CollegeEntranceViewModel_Factory create(
      Provider<CollegeEntranceRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    return new CollegeEntranceViewModel_Factory(repProvider, configRepProvider);
  }

  /**
   * Static, so a caller that already holds both repositories can build the view model without
   * providers.
   */
  public static CollegeEntranceViewModel newInstance(CollegeEntranceRepository rep,
      SystemConfigurationRepository configRep) {
    return new CollegeEntranceViewModel(rep, configRep);
  }
}
