/*
 * Assigns a view-model factory to a VolunteerListActivity: the constructor stores a provider,
 * injectMembers asks it for a factory, and the static injectViewModelFactory places that factory
 * in the activity's field.
 */
package com.solbeza.student.page.college.ui.volunteer;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerListActivity_MembersInjector implements MembersInjector<VolunteerListActivity> {
  /**
   * Final and set once, so an injector always draws from the same provider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VolunteerListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VolunteerListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VolunteerListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VolunteerListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VolunteerListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
