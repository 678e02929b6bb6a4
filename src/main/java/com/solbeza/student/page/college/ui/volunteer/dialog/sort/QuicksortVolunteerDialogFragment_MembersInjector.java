/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a
 * QuicksortVolunteerDialogFragment under Dagger's MembersInjector contract. The constructor or
 * create() stores a provider, and injectMembers later resolves it and delegates to the static
 * setter.
 */
package com.solbeza.student.page.college.ui.volunteer.dialog.sort;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuicksortVolunteerDialogFragment_MembersInjector implements MembersInjector<QuicksortVolunteerDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public QuicksortVolunteerDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<QuicksortVolunteerDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new QuicksortVolunteerDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(QuicksortVolunteerDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the field can be set from an already resolved factory; the direct write means the
   * target field cannot be private and must be reachable from this package.
   */
  public static void injectViewModelFactory(QuicksortVolunteerDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
