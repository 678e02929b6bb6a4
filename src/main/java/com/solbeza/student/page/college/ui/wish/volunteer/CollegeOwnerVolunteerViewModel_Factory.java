/*
 * Creates CollegeOwnerVolunteerViewModel instances for Dagger from two dependencies, a
 * CollegeWishRepository and a SystemConfigurationRepository. Both providers are stored at
 * construction; get() resolves them on every call and passes the results to newInstance, which
 * calls the view model's constructor in that argument order.
 */
package com.solbeza.student.page.college.ui.wish.volunteer;

import com.solbeza.student.page.college.source.CollegeWishRepository;
import com.solbeza.student.ui.source.SystemConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeOwnerVolunteerViewModel_Factory implements Factory<CollegeOwnerVolunteerViewModel> {
  private final Provider<CollegeWishRepository> repProvider;

  private final Provider<SystemConfigurationRepository> configRepProvider;

  public CollegeOwnerVolunteerViewModel_Factory(Provider<CollegeWishRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    this.repProvider = repProvider;
    this.configRepProvider = configRepProvider;
  }

  @Override
  public CollegeOwnerVolunteerViewModel get() {
    // Java evaluates arguments left to right, so repProvider is resolved before configRepProvider;
    // if the first lookup throws, the second is never attempted.
    return newInstance(repProvider.get(), configRepProvider.get());
  }

  public static CollegeOwnerVolunteerViewModel_Factory create(
      Provider<CollegeWishRepository> repProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    return new CollegeOwnerVolunteerViewModel_Factory(repProvider, configRepProvider);
  }

  /**
   * Builds the view model from already resolved repositories without touching either provider.
   */
  public static CollegeOwnerVolunteerViewModel newInstance(CollegeWishRepository rep,
      SystemConfigurationRepository configRep) {
    return new CollegeOwnerVolunteerViewModel(rep, configRep);
  }
}
