/*
 * Produces AttainmentSecondListViewModel objects. get() resolves a repository from repProvider and
 * passes it to newInstance, which calls the view model constructor, so each call yields a new view
 * model. create only wraps the provider and resolves nothing.
 */
package com.solbeza.student.page.attainment.ui.second;

import com.solbeza.student.page.attainment.source.AttainmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttainmentSecondListViewModel_Factory implements Factory<AttainmentSecondListViewModel> {
  private final Provider<AttainmentRepository> repProvider;

  public AttainmentSecondListViewModel_Factory(Provider<AttainmentRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public AttainmentSecondListViewModel get() {
    return newInstance(repProvider.get());
  }

  public static AttainmentSecondListViewModel_Factory create(
      Provider<AttainmentRepository> repProvider) {
    return new AttainmentSecondListViewModel_Factory(repProvider);
  }

  /**
   * Builds the view model straight from an existing repository, without any provider lookup.
   */
  public static AttainmentSecondListViewModel newInstance(AttainmentRepository rep) {
    return new AttainmentSecondListViewModel(rep);
  }
}
