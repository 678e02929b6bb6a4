/*
 * Sets the viewModelFactory field of a VolunteerDetailActivity. injectMembers fetches a factory
 * from the provider stored at construction and passes it to the static injectViewModelFactory,
 * which performs the assignment.
 */
package com.solbeza.student.page.college.ui.volunteer.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerDetailActivity_MembersInjector implements MembersInjector<VolunteerDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VolunteerDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VolunteerDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VolunteerDetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VolunteerDetailActivity instance) {
    // One provider lookup per injection, and calling injectMembers again overwrites the field with
    // whatever the provider returns next.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VolunteerDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
