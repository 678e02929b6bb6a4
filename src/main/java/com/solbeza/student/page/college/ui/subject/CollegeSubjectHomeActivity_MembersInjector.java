/*
 * Supplies a CollegeSubjectHomeActivity with its view-model factory: injectMembers asks the stored
 * provider for a factory, and the static injectViewModelFactory assigns it to the activity's
 * field.
 */
package com.solbeza.student.page.college.ui.subject;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeSubjectHomeActivity_MembersInjector implements MembersInjector<CollegeSubjectHomeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeSubjectHomeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeSubjectHomeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeSubjectHomeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeSubjectHomeActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeSubjectHomeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment with no null check, so a null factory is stored as is, and a later
    // call replaces any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
