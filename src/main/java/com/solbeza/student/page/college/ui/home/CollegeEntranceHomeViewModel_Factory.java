/*
 * Builds CollegeEntranceHomeViewModel objects from a CollegeHomeRepository and a Gson, each pulled
 * from a Provider held by this factory. get() asks both providers and forwards the results to
 * newInstance, which calls the view model's constructor. create() is a static shortcut for the
 * constructor.
 */
package com.solbeza.student.page.college.ui.home;

import com.solbeza.student.page.college.source.CollegeHomeRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeEntranceHomeViewModel_Factory implements Factory<CollegeEntranceHomeViewModel> {
  private final Provider<CollegeHomeRepository> repProvider;

  private final Provider<Gson> gsonProvider;

  public CollegeEntranceHomeViewModel_Factory(Provider<CollegeHomeRepository> repProvider,
      Provider<Gson> gsonProvider) {
    this.repProvider = repProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CollegeEntranceHomeViewModel get() {
    return newInstance(repProvider.get(), gsonProvider.get());
  }

  public static CollegeEntranceHomeViewModel_Factory create(
      Provider<CollegeHomeRepository> repProvider, Provider<Gson> gsonProvider) {
    return new CollegeEntranceHomeViewModel_Factory(repProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold the two objects build a view model without any providers. The
   * arguments go to the constructor in the same order.
   */
  public static CollegeEntranceHomeViewModel newInstance(CollegeHomeRepository rep, Gson gson) {
    return new CollegeEntranceHomeViewModel(rep, gson);
  }
}
