package com.solbeza.student.page.video.ui.home.content;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the viewModelFactory field of an InterestVideoListFragment. The constructor or create
 * keeps a provider. Each injectMembers call fetches one ViewModelProvider.Factory from that
 * provider and passes it to the static injectViewModelFactory, which assigns the field directly.
 */
public final class InterestVideoListFragment_MembersInjector
    implements MembersInjector<InterestVideoListFragment> {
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
    // The provider is asked again on each injection, so injecting the same fragment twice replaces
    // the field with whatever the second get returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InterestVideoListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
