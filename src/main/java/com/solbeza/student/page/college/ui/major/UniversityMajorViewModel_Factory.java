/*
 * Builds UniversityMajorViewModel objects from a SystemConfigurationRepository and a
 * CollegeMajorAcademyRepository. Each is drawn from a Provider kept by the factory. get() resolves
 * both providers and passes the results through newInstance to the view model's constructor,
 * configuration repository first.
 */
package com.solbeza.student.page.college.ui.major;

import com.solbeza.student.page.college.source.CollegeMajorAcademyRepository;
import com.solbeza.student.ui.source.SystemConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniversityMajorViewModel_Factory implements Factory<UniversityMajorViewModel> {
  /**
   * This provider yields the SystemConfigurationRepository, not a major repository. It feeds the
   * constructor's first argument.
   */
  private final Provider<SystemConfigurationRepository> repProvider;

  private final Provider<CollegeMajorAcademyRepository> majorRepProvider;

  public UniversityMajorViewModel_Factory(Provider<SystemConfigurationRepository> repProvider,
      Provider<CollegeMajorAcademyRepository> majorRepProvider) {
    this.repProvider = repProvider;
    this.majorRepProvider = majorRepProvider;
  }

  @Override
  public UniversityMajorViewModel get() {
    // A fresh view model is built on each call. The configuration provider is resolved before the
    // major repository provider.
    return newInstance(repProvider.get(), majorRepProvider.get());
  }

  public static UniversityMajorViewModel_Factory create(
      Provider<SystemConfigurationRepository> repProvider,
      Provider<CollegeMajorAcademyRepository> majorRepProvider) {
    return new UniversityMajorViewModel_Factory(repProvider, majorRepProvider);
  }

  public static UniversityMajorViewModel newInstance(SystemConfigurationRepository rep,
      CollegeMajorAcademyRepository majorRep) {
    return new UniversityMajorViewModel(rep, majorRep);
  }
}
