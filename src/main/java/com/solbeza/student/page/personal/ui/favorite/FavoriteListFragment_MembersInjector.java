/*
 * Gives an existing FavoriteListFragment a ViewModelProvider.Factory by writing it into the
 * fragment's viewModelFactory field. The value comes from a stored provider that is asked only
 * when injectMembers runs.
 */
package com.solbeza.student.page.personal.ui.favorite;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteListFragment_MembersInjector implements MembersInjector<FavoriteListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FavoriteListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FavoriteListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FavoriteListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteListFragment instance) {
    // Each injection makes a fresh provider call, so the factory given to this fragment depends on
    // what the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so callers holding a factory can set the field without an injector instance.
   */
  public static void injectViewModelFactory(FavoriteListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
