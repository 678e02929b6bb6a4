/*
 * Sets the viewModelFactory field on a CollegeOwnerVolunteerAdditionDialogFragment under Dagger's
 * MembersInjector contract. The injector holds only a provider; injectMembers resolves it at call
 * time and passes the factory to the static setter, which performs the field write.
 */
package com.solbeza.student.page.college.ui.wish.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeOwnerVolunteerAdditionDialogFragment_MembersInjector implements MembersInjector<CollegeOwnerVolunteerAdditionDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeOwnerVolunteerAdditionDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeOwnerVolunteerAdditionDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeOwnerVolunteerAdditionDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeOwnerVolunteerAdditionDialogFragment instance) {
    // One provider lookup per call; the injector itself keeps no factory between calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CollegeOwnerVolunteerAdditionDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment with no null check, so a null factory from the caller is stored as
    // is.
    instance.viewModelFactory = viewModelFactory;
  }
}
