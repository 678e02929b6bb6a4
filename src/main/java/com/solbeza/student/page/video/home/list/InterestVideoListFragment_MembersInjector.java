/*
 * A Dagger members injector that sets InterestVideoListFragment's viewModelFactory from a
 * provider. The static setter writes the field from this package, so the field cannot be private.
 */
package com.solbeza.student.page.video.home.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestVideoListFragment_MembersInjector implements MembersInjector<InterestVideoListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InterestVideoListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InterestVideoListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InterestVideoListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InterestVideoListFragment instance) {
    // The provider is queried on every injection rather than once in the constructor, so each
    // fragment gets the provider's current result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InterestVideoListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
