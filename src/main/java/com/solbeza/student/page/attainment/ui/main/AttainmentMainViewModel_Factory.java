/*
 * Creates AttainmentMainViewModel objects. get() resolves a repository from the single stored
 * provider and passes it to newInstance, which invokes the view model constructor. Every get()
 * therefore yields a new view model. create only stores the provider and asks it for nothing.
 */
package com.solbeza.student.page.attainment.ui.main;

import com.solbeza.student.page.attainment.source.AttainmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttainmentMainViewModel_Factory implements Factory<AttainmentMainViewModel> {
  private final Provider<AttainmentRepository> repositoryProvider;

  public AttainmentMainViewModel_Factory(Provider<AttainmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AttainmentMainViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AttainmentMainViewModel_Factory create(
      Provider<AttainmentRepository> repositoryProvider) {
    return new AttainmentMainViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly for callers that already have a repository, without going
   * through a provider.
   */
  public static AttainmentMainViewModel newInstance(AttainmentRepository repository) {
    return new AttainmentMainViewModel(repository);
  }
}
