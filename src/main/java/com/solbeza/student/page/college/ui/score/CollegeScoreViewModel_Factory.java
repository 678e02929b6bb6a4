/*
 * Produces CollegeScoreViewModel instances for Dagger from a CollegeScoreRepository provider and a
 * SystemConfigurationRepository provider. get() reads both providers, score repository first, and
 * hands the pair to the static newInstance. newInstance calls the two-argument constructor with
 * the arguments in the same order.
 */
package com.solbeza.student.page.college.ui.score;

import com.solbeza.student.page.college.source.CollegeScoreRepository;
import com.solbeza.student.ui.source.SystemConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeScoreViewModel_Factory implements Factory<CollegeScoreViewModel> {
  private final Provider<CollegeScoreRepository> repProvider;

  private final Provider<SystemConfigurationRepository> configRepProvider;

  public CollegeScoreViewModel_Factory(Provider<CollegeScoreRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    this.repProvider = repProvider;
    this.configRepProvider = configRepProvider;
  }

  @Override
  public CollegeScoreViewModel get() {
    return newInstance(repProvider.get(), configRepProvider.get());
  }

  public static CollegeScoreViewModel_Factory create(Provider<CollegeScoreRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    return new CollegeScoreViewModel_Factory(repProvider, configRepProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds both repositories can build the
   * view model directly.
   */
  public static CollegeScoreViewModel newInstance(CollegeScoreRepository rep,
      SystemConfigurationRepository configRep) {
    return new CollegeScoreViewModel(rep, configRep);
  }
}
