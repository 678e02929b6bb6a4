/*
 * Supplies CollegeWishViewModel instances to Dagger, resolving a CollegeWishRepository from the
 * stored provider each time get() is called and passing it to the view model's constructor.
 */
package com.solbeza.student.page.college.ui.wish.list;

import com.solbeza.student.page.college.source.CollegeWishRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeWishViewModel_Factory implements Factory<CollegeWishViewModel> {
  private final Provider<CollegeWishRepository> repProvider;

  public CollegeWishViewModel_Factory(Provider<CollegeWishRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public CollegeWishViewModel get() {
    // A new view model is built on every call; the repository instance it receives depends on how
    // repProvider is bound.
    return newInstance(repProvider.get());
  }

  public static CollegeWishViewModel_Factory create(Provider<CollegeWishRepository> repProvider) {
    return new CollegeWishViewModel_Factory(repProvider);
  }

  /**
   * Builds the view model from an already resolved repository and bypasses the provider; get()
   * routes through here.
   */
  public static CollegeWishViewModel newInstance(CollegeWishRepository rep) {
    return new CollegeWishViewModel(rep);
  }
}
