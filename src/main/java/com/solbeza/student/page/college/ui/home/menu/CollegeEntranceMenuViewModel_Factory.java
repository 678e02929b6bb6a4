/*
 * Creates CollegeEntranceMenuViewModel objects from three dependencies, a PersonalDBHelper, a
 * CollegeHomeRepository and a SystemConfigurationRepository, each held as a Provider. get()
 * resolves all three and hands them to newInstance in that order. newInstance then calls the view
 * model's constructor.
 */
package com.solbeza.student.page.college.ui.home.menu;

import com.solbeza.student.page.college.source.CollegeHomeRepository;
import com.solbeza.student.ui.source.SystemConfigurationRepository;
import com.solbeza.student.util.db.PersonalDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeEntranceMenuViewModel_Factory implements Factory<CollegeEntranceMenuViewModel> {
  /**
   * The Provider stored here yields the PersonalDBHelper, which becomes the constructor's first
   * argument.
   */
  private final Provider<PersonalDBHelper> accountProvider;

  private final Provider<CollegeHomeRepository> homeRepProvider;

  private final Provider<SystemConfigurationRepository> configRepProvider;

  public CollegeEntranceMenuViewModel_Factory(Provider<PersonalDBHelper> accountProvider,
      Provider<CollegeHomeRepository> homeRepProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    this.accountProvider = accountProvider;
    this.homeRepProvider = homeRepProvider;
    this.configRepProvider = configRepProvider;
  }

  @Override
  public CollegeEntranceMenuViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order
    // PersonalDBHelper, home repository, configuration repository. If one throws, the later ones
    // are never asked and no view model is built.
    return newInstance(accountProvider.get(), homeRepProvider.get(), configRepProvider.get());
  }

  public static CollegeEntranceMenuViewModel_Factory create(
      Provider<PersonalDBHelper> accountProvider,
      Provider<CollegeHomeRepository> homeRepProvider,
      Provider<SystemConfigurationRepository> configRepProvider) {
    return new CollegeEntranceMenuViewModel_Factory(accountProvider, homeRepProvider, configRepProvider);
  }

  /**
   * Builds a view model straight from already-resolved objects. Unlike get(), this path consults
   * no providers.
   */
  public static CollegeEntranceMenuViewModel newInstance(PersonalDBHelper account,
      CollegeHomeRepository homeRep, SystemConfigurationRepository configRep) {
    return new CollegeEntranceMenuViewModel(account, homeRep, configRep);
  }
}
