/*
 * Builds CollegeCareerPlanningViewModel instances for Dagger from a CollegeCareerRepository and a
 * CollegeHomeRepository. Providers for both are stored at construction. get resolves them at call
 * time and forwards them to newInstance, which calls the view model's constructor.
 */
package com.solbeza.student.page.college.ui.career;

import com.solbeza.student.page.college.source.CollegeCareerRepository;
import com.solbeza.student.page.college.source.CollegeHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeCareerPlanningViewModel_Factory implements Factory<CollegeCareerPlanningViewModel> {
  /**
   * This and repApplyProvider are held as providers, so no repository is created until get runs.
   */
  private final Provider<CollegeCareerRepository> repProvider;

  private final Provider<CollegeHomeRepository> repApplyProvider;

  public CollegeCareerPlanningViewModel_Factory(Provider<CollegeCareerRepository> repProvider,
      Provider<CollegeHomeRepository> repApplyProvider) {
    this.repProvider = repProvider;
    this.repApplyProvider = repApplyProvider;
  }

  @Override
  public CollegeCareerPlanningViewModel get() {
    // A new view model is created on every call. The career repository is fetched first, then the
    // home repository, matching the constructor's parameter order.
    return newInstance(repProvider.get(), repApplyProvider.get());
  }

  public static CollegeCareerPlanningViewModel_Factory create(
      Provider<CollegeCareerRepository> repProvider,
      Provider<CollegeHomeRepository> repApplyProvider) {
    return new CollegeCareerPlanningViewModel_Factory(repProvider, repApplyProvider);
  }

  /**
   * This can be used directly when both repositories already exist. The first argument is the
   * career repository and the second the home repository; swapping them will not compile, since
   * their types differ.
   */
  public static CollegeCareerPlanningViewModel newInstance(CollegeCareerRepository rep,
      CollegeHomeRepository repApply) {
    return new CollegeCareerPlanningViewModel(rep, repApply);
  }
}
