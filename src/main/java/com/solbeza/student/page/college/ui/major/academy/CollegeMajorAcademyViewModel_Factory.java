/*
 * Builds CollegeMajorAcademyViewModel instances for Dagger from two providers: one for the academy
 * repository and one for the system configuration repository. Each get() call pulls one value from
 * each provider and passes them to the static newInstance, which calls the two-argument
 * constructor. Callers can use create() or newInstance directly to build the factory or the view
 * model without going through get().
 */
package com.solbeza.student.page.college.ui.major.academy;

import com.solbeza.student.page.college.source.CollegeMajorAcademyRepository;
import com.solbeza.student.ui.source.SystemConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeMajorAcademyViewModel_Factory implements Factory<CollegeMajorAcademyViewModel> {
  private final Provider<CollegeMajorAcademyRepository> repProvider;

  private final Provider<SystemConfigurationRepository> configRepProvider;

  public CollegeMajorAcademyViewModel_Factory(
      Provider<CollegeMajorAcademyRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    this.repProvider = repProvider;
    this.configRepProvider = configRepProvider;
  }

  @Override
  public CollegeMajorAcademyViewModel get() {
    // Both providers are asked again on every call, so whether the repositories are shared or
    // fresh depends on how each provider is scoped.
    return newInstance(repProvider.get(), configRepProvider.get());
  }

  public static CollegeMajorAcademyViewModel_Factory create(
      Provider<CollegeMajorAcademyRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    return new CollegeMajorAcademyViewModel_Factory(repProvider, configRepProvider);
  }

  public static CollegeMajorAcademyViewModel newInstance(CollegeMajorAcademyRepository rep,
      SystemConfigurationRepository configRep) {
    return new CollegeMajorAcademyViewModel(rep, configRep);
  }
}
