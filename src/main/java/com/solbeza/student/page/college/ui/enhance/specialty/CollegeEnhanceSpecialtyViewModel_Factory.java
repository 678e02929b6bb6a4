/*
 * Makes CollegeEnhanceSpecialtyViewModel instances from a CollegeEnhanceRepository supplied by a
 * stored provider. get() fetches the repository and delegates to newInstance, which only calls the
 * constructor, so the factory keeps no state between calls apart from the provider.
 */
package com.solbeza.student.page.college.ui.enhance.specialty;

import com.solbeza.student.page.college.source.CollegeEnhanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeEnhanceSpecialtyViewModel_Factory implements Factory<CollegeEnhanceSpecialtyViewModel> {
  private final Provider<CollegeEnhanceRepository> repProvider;

  public CollegeEnhanceSpecialtyViewModel_Factory(Provider<CollegeEnhanceRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public CollegeEnhanceSpecialtyViewModel get() {
    // The provider is resolved here, when get() is called, not when the factory is built.
    return newInstance(repProvider.get());
  }

  public static CollegeEnhanceSpecialtyViewModel_Factory create(
      Provider<CollegeEnhanceRepository> repProvider) {
    return new CollegeEnhanceSpecialtyViewModel_Factory(repProvider);
  }

  public static CollegeEnhanceSpecialtyViewModel newInstance(CollegeEnhanceRepository rep) {
    return new CollegeEnhanceSpecialtyViewModel(rep);
  }
}
