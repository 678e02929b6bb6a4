/*
 * Produces CollegeEnhanceAcademyViewModel objects backed by a CollegeEnhanceRepository. The
 * repository provider passed to create or to the constructor is queried on each get(), and
 * newInstance builds the view model from the result.
 */
package com.solbeza.student.page.college.ui.enhance.academy;

import com.solbeza.student.page.college.source.CollegeEnhanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeEnhanceAcademyViewModel_Factory implements Factory<CollegeEnhanceAcademyViewModel> {
  private final Provider<CollegeEnhanceRepository> repProvider;

  public CollegeEnhanceAcademyViewModel_Factory(Provider<CollegeEnhanceRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public CollegeEnhanceAcademyViewModel get() {
    return newInstance(repProvider.get());
  }

  public static CollegeEnhanceAcademyViewModel_Factory create(
      Provider<CollegeEnhanceRepository> repProvider) {
    return new CollegeEnhanceAcademyViewModel_Factory(repProvider);
  }

  /**
   * Takes the repository directly, bypassing the provider, for callers that already hold one.
   */
  public static CollegeEnhanceAcademyViewModel newInstance(CollegeEnhanceRepository rep) {
    return new CollegeEnhanceAcademyViewModel(rep);
  }
}
