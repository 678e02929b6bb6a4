/*
 * Creates CollegeComprehensiveSpecialtyViewModel instances wired to a
 * CollegeComprehensiveRepository. get() resolves the repository from the stored provider at call
 * time and forwards it to newInstance, which is the one place that calls the constructor.
 */
package com.solbeza.student.page.college.ui.comprehensive.specialty;

import com.solbeza.student.page.college.source.CollegeComprehensiveRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeComprehensiveSpecialtyViewModel_Factory implements Factory<CollegeComprehensiveSpecialtyViewModel> {
  private final Provider<CollegeComprehensiveRepository> repProvider;

  public CollegeComprehensiveSpecialtyViewModel_Factory(
      Provider<CollegeComprehensiveRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public CollegeComprehensiveSpecialtyViewModel get() {
    // Every call constructs a fresh view model. Any reuse of a single instance has to come from
    // whoever calls get().
    return newInstance(repProvider.get());
  }

  public static CollegeComprehensiveSpecialtyViewModel_Factory create(
      Provider<CollegeComprehensiveRepository> repProvider) {
    return new CollegeComprehensiveSpecialtyViewModel_Factory(repProvider);
  }

  public static CollegeComprehensiveSpecialtyViewModel newInstance(
      CollegeComprehensiveRepository rep) {
    return new CollegeComprehensiveSpecialtyViewModel(rep);
  }
}
