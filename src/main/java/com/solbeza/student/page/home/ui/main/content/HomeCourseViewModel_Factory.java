/*
 * Creates HomeCourseViewModel objects for Dagger from a HomePageRepository provider. get()
 * resolves the repository on each call and passes it to the constructor through newInstance().
 */
package com.solbeza.student.page.home.ui.main.content;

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
    // A new view model is built on every call. The repository it receives may be shared, depending
    // on how that binding is scoped.
    return newInstance(hpRepProvider.get());
  }

  public static HomeCourseViewModel_Factory create(Provider<HomePageRepository> hpRepProvider) {
    return new HomeCourseViewModel_Factory(hpRepProvider);
  }

  public static HomeCourseViewModel newInstance(HomePageRepository hpRep) {
    return new HomeCourseViewModel(hpRep);
  }
}
