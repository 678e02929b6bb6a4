/*
 * Builds HomeCourseViewModel objects for Dagger. Each get() takes one HomePageRepository from the
 * stored provider and passes it to the constructor through newInstance.
 */
package com.solbeza.student.page.home.main.list;

import com.solbeza.student.page.home.source.HomePageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCourseViewModel_Factory implements Factory<HomeCourseViewModel> {
  private final Provider<HomePageRepository> hpRepProvider;

  public HomeCourseViewModel_Factory(Provider<HomePageRepository> hpRepProvider) {
    this.hpRepProvider = hpRepProvider;
  }

  @Override
  public HomeCourseViewModel get() {
    return newInstance(hpRepProvider.get());
  }

  public static HomeCourseViewModel_Factory create(Provider<HomePageRepository> hpRepProvider) {
    return new HomeCourseViewModel_Factory(hpRepProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without going through a
   * provider.
   */
  public static HomeCourseViewModel newInstance(HomePageRepository hpRep) {
    return new HomeCourseViewModel(hpRep);
  }
}
