/*
 * Builds CollegeComprehensiveAcademyViewModel objects from a repository. The factory holds a
 * repository provider. get() asks it for a repository and passes that to newInstance, which calls
 * the view model's constructor, so each get() yields a new view model.
 */
package com.solbeza.student.page.college.ui.comprehensive.academy;

import com.solbeza.student.page.college.source.CollegeComprehensiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeComprehensiveAcademyViewModel_Factory implements Factory<CollegeComprehensiveAcademyViewModel> {
  private final Provider<CollegeComprehensiveRepository> repProvider;

  public CollegeComprehensiveAcademyViewModel_Factory(
      Provider<CollegeComprehensiveRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public CollegeComprehensiveAcademyViewModel get() {
    return newInstance(repProvider.get());
  }

  public static CollegeComprehensiveAcademyViewModel_Factory create(
      Provider<CollegeComprehensiveRepository> repProvider) {
    return new CollegeComprehensiveAcademyViewModel_Factory(repProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without any
   * provider.
   */
  public static CollegeComprehensiveAcademyViewModel newInstance(
      CollegeComprehensiveRepository rep) {
    return new CollegeComprehensiveAcademyViewModel(rep);
  }
}
