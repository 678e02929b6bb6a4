/*
 * Fills the viewModelFactory field of a VolunteerLeaveMessageDialogFragment under Dagger's
 * MembersInjector contract. The injector keeps a provider and asks it for a factory only when
 * injectMembers runs, then hands the result to the static setter.
 */
package com.solbeza.student.page.college.ui.volunteer.dialog.message;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolunteerLeaveMessageDialogFragment_MembersInjector implements MembersInjector<VolunteerLeaveMessageDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VolunteerLeaveMessageDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VolunteerLeaveMessageDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VolunteerLeaveMessageDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VolunteerLeaveMessageDialogFragment instance) {
    // Each call pulls a fresh value from the provider, so whether several fragments end up sharing
    // one factory depends on how that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VolunteerLeaveMessageDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
