/*
 * Builds CollegeWishInfoViewModel instances. get asks the stored provider for a
 * CollegeEntranceRepository and hands it to newInstance, which calls the view model's constructor.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.info;

import com.solbeza.student.page.college.source.CollegeEntranceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeWishInfoViewModel_Factory implements Factory<CollegeWishInfoViewModel> {
  private final Provider<CollegeEntranceRepository> repProvider;

  public CollegeWishInfoViewModel_Factory(Provider<CollegeEntranceRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public CollegeWishInfoViewModel get() {
    // Every call constructs a new view model, so any reuse of one instance has to be handled by
    // the caller.
    return newInstance(repProvider.get());
  }

  public static CollegeWishInfoViewModel_Factory create(
      Provider<CollegeEntranceRepository> repProvider) {
    return new CollegeWishInfoViewModel_Factory(repProvider);
  }

  /**
   * Lets code that already holds a repository build the view model without going through a
   * provider.
   */
  public static CollegeWishInfoViewModel newInstance(CollegeEntranceRepository rep) {
    return new CollegeWishInfoViewModel(rep);
  }
}
