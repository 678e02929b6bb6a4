/*
 * Gives a CollegePreferenceGuideDialogFragment its ViewModelProvider.Factory. The provider from
 * create is kept, and each injectMembers call fetches one factory from it and stores it via the
 * static setter.
 */
package com.solbeza.student.page.college.ui.guide;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegePreferenceGuideDialogFragment_MembersInjector implements MembersInjector<CollegePreferenceGuideDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegePreferenceGuideDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegePreferenceGuideDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegePreferenceGuideDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegePreferenceGuideDialogFragment instance) {
    // The lookup happens at injection time, so each dialog injected causes its own provider call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegePreferenceGuideDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct write to a field that cannot be private; a null argument overwrites the field as it
    // is.
    instance.viewModelFactory = viewModelFactory;
  }
}
