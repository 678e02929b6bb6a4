/*
 * Creates CollegeSubjectViewModel instances from two providers, one for the subject selection
 * repository and one for the system configuration repository. get() reads both providers and
 * passes the results, in that order, to newInstance, which is the only place here that calls the
 * constructor.
 */
package com.solbeza.student.page.college.ui.subject;

import com.solbeza.student.page.college.source.CollegeSelectSubjectRepository;
import com.solbeza.student.ui.source.SystemConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeSubjectViewModel_Factory implements Factory<CollegeSubjectViewModel> {
  private final Provider<CollegeSelectSubjectRepository> repProvider;

  private final Provider<SystemConfigurationRepository> configRepProvider;

  public CollegeSubjectViewModel_Factory(Provider<CollegeSelectSubjectRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    this.repProvider = repProvider;
    this.configRepProvider = configRepProvider;
  }

  @Override
  public CollegeSubjectViewModel get() {
    // Both providers are asked on every get(), so each call returns a fresh view model, while
    // whether repositories are shared follows their providers.
    return newInstance(repProvider.get(), configRepProvider.get());
  }

  public static CollegeSubjectViewModel_Factory create(
      Provider<CollegeSelectSubjectRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    return new CollegeSubjectViewModel_Factory(repProvider, configRepProvider);
  }

  public static CollegeSubjectViewModel newInstance(CollegeSelectSubjectRepository rep,
      SystemConfigurationRepository configRep) {
    return new CollegeSubjectViewModel(rep, configRep);
  }
}
