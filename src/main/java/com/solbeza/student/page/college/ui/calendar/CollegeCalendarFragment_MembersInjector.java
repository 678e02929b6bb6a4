/*
 * Injects a ViewModelProvider.Factory into a CollegeCalendarFragment. The provider is stored at
 * construction. injectMembers resolves one factory and passes it to the static
 * injectViewModelFactory, which assigns the fragment's field.
 */
package com.solbeza.student.page.college.ui.calendar;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeCalendarFragment_MembersInjector implements MembersInjector<CollegeCalendarFragment> {
  /**
   * This is resolved per injectMembers call, not when the injector is built.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeCalendarFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeCalendarFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeCalendarFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeCalendarFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeCalendarFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly and so needs at least package visibility. It remains null
    // until this assignment has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
