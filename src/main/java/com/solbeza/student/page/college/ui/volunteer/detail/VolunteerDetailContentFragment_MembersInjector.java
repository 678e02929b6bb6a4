/*
 * Supplies a VolunteerDetailContentFragment with a view-model factory: injectMembers reads the
 * stored provider, and the result goes to the static injectViewModelFactory, which writes the
 * fragment's field.
 */
package com.solbeza.student.page.college.ui.volunteer.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerDetailContentFragment_MembersInjector implements MembersInjector<VolunteerDetailContentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VolunteerDetailContentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VolunteerDetailContentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VolunteerDetailContentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VolunteerDetailContentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VolunteerDetailContentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No checks here: the value, null included, replaces any earlier one, and nothing else on the
    // fragment changes.
    instance.viewModelFactory = viewModelFactory;
  }
}
