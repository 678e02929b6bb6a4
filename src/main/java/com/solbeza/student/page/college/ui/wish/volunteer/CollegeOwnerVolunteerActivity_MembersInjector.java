/*
 * Injects a ViewModelProvider.Factory into a CollegeOwnerVolunteerActivity under Dagger's
 * MembersInjector contract. The constructor keeps a provider, injectMembers resolves it on each
 * call, and the static setter assigns the result to the activity's viewModelFactory field.
 */
package com.solbeza.student.page.college.ui.wish.volunteer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeOwnerVolunteerActivity_MembersInjector implements MembersInjector<CollegeOwnerVolunteerActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeOwnerVolunteerActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeOwnerVolunteerActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeOwnerVolunteerActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeOwnerVolunteerActivity instance) {
    // Provider lookup happens once per injection call, so repeated injection of the same activity
    // replaces the field with whatever the provider returns next.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeOwnerVolunteerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
