/*
 * Gives a CollegeOwnerVolunteerContentFragment its ViewModelProvider.Factory under Dagger's
 * MembersInjector contract. Only a provider is stored; each injectMembers call resolves it and
 * writes the factory into the fragment's viewModelFactory field through the static setter.
 */
package com.solbeza.student.page.college.ui.wish.volunteer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeOwnerVolunteerContentFragment_MembersInjector implements MembersInjector<CollegeOwnerVolunteerContentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeOwnerVolunteerContentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeOwnerVolunteerContentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeOwnerVolunteerContentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeOwnerVolunteerContentFragment instance) {
    // Nothing is cached between calls, so each fragment passed in triggers its own provider
    // lookup.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeOwnerVolunteerContentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, which requires it to be non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
