/*
 * Builds CollegeAcademyViewModel instances for Dagger from two repositories. Providers for a
 * CollegeMajorAcademyRepository and a SystemConfigurationRepository are kept at construction. get
 * resolves both of them at call time and forwards them to newInstance, which calls the view
 * model's constructor.
 */
package com.solbeza.student.page.college.ui.academy;

import com.solbeza.student.page.college.source.CollegeMajorAcademyRepository;
import com.solbeza.student.ui.source.SystemConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeAcademyViewModel_Factory implements Factory<CollegeAcademyViewModel> {
  private final Provider<CollegeMajorAcademyRepository> repProvider;

  private final Provider<SystemConfigurationRepository> configRepProvider;

  public CollegeAcademyViewModel_Factory(Provider<CollegeMajorAcademyRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    this.repProvider = repProvider;
    this.configRepProvider = configRepProvider;
  }

  @Override
  public CollegeAcademyViewModel get() {
    // Each call returns a new view model. The providers are asked in argument order, the
    // major-academy repository first and then the configuration repository.
    return newInstance(repProvider.get(), configRepProvider.get());
  }

  public static CollegeAcademyViewModel_Factory create(
      Provider<CollegeMajorAcademyRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    return new CollegeAcademyViewModel_Factory(repProvider, configRepProvider);
  }

  /**
   * This can be called without any providers when both repositories are already in hand. The
   * argument order must match the view model constructor.
   */
  public static CollegeAcademyViewModel newInstance(CollegeMajorAcademyRepository rep,
      SystemConfigurationRepository configRep) {
    return new CollegeAcademyViewModel(rep, configRep);
  }
}
