/*
 * Sets the view-model factory field on an AppointmentModeFragmentDialog that already exists. The
 * injector keeps one factory provider, asks it for a value on every injectMembers call and passes
 * that value to the static setter, which assigns the dialog's field directly.
 */
package com.solbeza.student.page.college.ui.career.detail.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentModeFragmentDialog_MembersInjector implements MembersInjector<AppointmentModeFragmentDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AppointmentModeFragmentDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppointmentModeFragmentDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AppointmentModeFragmentDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppointmentModeFragmentDialog instance) {
    // A new value is fetched from the provider on each injection rather than being cached in this
    // injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AppointmentModeFragmentDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
