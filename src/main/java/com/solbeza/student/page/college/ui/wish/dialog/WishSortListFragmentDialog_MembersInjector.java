/*
 * Supplies a WishSortListFragmentDialog with its ViewModelProvider.Factory under Dagger's
 * MembersInjector contract. The stored provider is resolved inside injectMembers, and the static
 * setter writes the value into the dialog's viewModelFactory field.
 */
package com.solbeza.student.page.college.ui.wish.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishSortListFragmentDialog_MembersInjector implements MembersInjector<WishSortListFragmentDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WishSortListFragmentDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WishSortListFragmentDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WishSortListFragmentDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WishSortListFragmentDialog instance) {
    // Resolving here instead of in the constructor keeps the injector stateless apart from the
    // provider reference.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WishSortListFragmentDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
