/*
 * Produces CollegeVolunteerInfoViewModel objects from a CollegeHomeRepository and a
 * SystemConfigurationRepository. Both are obtained from Providers stored at construction. get()
 * resolves the two providers and passes the results through newInstance to the view model's
 * constructor.
 */
package com.solbeza.student.page.college.ui.home;

import com.solbeza.student.page.college.source.CollegeHomeRepository;
import com.solbeza.student.ui.source.SystemConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeVolunteerInfoViewModel_Factory implements Factory<CollegeVolunteerInfoViewModel> {
  private final Provider<CollegeHomeRepository> repProvider;

  private final Provider<SystemConfigurationRepository> configRepProvider;

  public CollegeVolunteerInfoViewModel_Factory(Provider<CollegeHomeRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    this.repProvider = repProvider;
    this.configRepProvider = configRepProvider;
  }

  @Override
  public CollegeVolunteerInfoViewModel get() {
    // Every get() asks both providers again and constructs a new view model, so this factory keeps
    // no instance of its own between calls. The repository provider is resolved before the
    // configuration provider.
    return newInstance(repProvider.get(), configRepProvider.get());
  }

  public static CollegeVolunteerInfoViewModel_Factory create(
      Provider<CollegeHomeRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    return new CollegeVolunteerInfoViewModel_Factory(repProvider, configRepProvider);
  }

  public static CollegeVolunteerInfoViewModel newInstance(CollegeHomeRepository rep,
      SystemConfigurationRepository configRep) {
    return new CollegeVolunteerInfoViewModel(rep, configRep);
  }
}
