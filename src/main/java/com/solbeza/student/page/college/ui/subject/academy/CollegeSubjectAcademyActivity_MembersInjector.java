/*
 * Fills the viewModelFactory field of a CollegeSubjectAcademyActivity: injectMembers pulls a
 * factory from the provider given at construction and passes it to the static
 * injectViewModelFactory, which writes it into the activity.
 */
package com.solbeza.student.page.college.ui.subject.academy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeSubjectAcademyActivity_MembersInjector implements MembersInjector<CollegeSubjectAcademyActivity> {
  /**
   * Held for the injector's whole life and read once per injectMembers call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeSubjectAcademyActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeSubjectAcademyActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeSubjectAcademyActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeSubjectAcademyActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeSubjectAcademyActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so the activity's field must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
