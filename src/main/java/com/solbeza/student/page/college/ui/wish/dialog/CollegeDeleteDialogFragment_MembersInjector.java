/*
 * Injects a ViewModelProvider.Factory into a CollegeDeleteDialogFragment through Dagger's
 * MembersInjector interface. A provider is stored up front, and each injectMembers call resolves
 * it and writes the result into the fragment's viewModelFactory field.
 */
package com.solbeza.student.page.college.ui.wish.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeDeleteDialogFragment_MembersInjector implements MembersInjector<CollegeDeleteDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeDeleteDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeDeleteDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeDeleteDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeDeleteDialogFragment instance) {
    // The provider is consulted at injection time rather than at construction, so an injector
    // created early still hands each fragment a factory from the current binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeDeleteDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
