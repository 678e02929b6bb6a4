/*
 * Builds CollegeGuideViewModel instances. get takes a SystemConfigurationRepository from the
 * stored provider and passes it to newInstance, which runs the view model's constructor.
 */
package com.solbeza.student.page.college.ui.guide;

import com.solbeza.student.ui.source.SystemConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeGuideViewModel_Factory implements Factory<CollegeGuideViewModel> {
  private final Provider<SystemConfigurationRepository> configRepProvider;

  public CollegeGuideViewModel_Factory(Provider<SystemConfigurationRepository> configRepProvider) {
    this.configRepProvider = configRepProvider;
  }

  @Override
  public CollegeGuideViewModel get() {
    // The repository is fetched on each call, and each call returns a new view model.
    return newInstance(configRepProvider.get());
  }

  public static CollegeGuideViewModel_Factory create(
      Provider<SystemConfigurationRepository> configRepProvider) {
    return new CollegeGuideViewModel_Factory(configRepProvider);
  }

  /**
   * Usable without a provider when a repository is already available; no null check is made before
   * construction.
   */
  public static CollegeGuideViewModel newInstance(SystemConfigurationRepository configRep) {
    return new CollegeGuideViewModel(configRep);
  }
}
