/*
 * Sets the ViewModelProvider.Factory on a CollegeAcademyMajorListActivity. A provider is kept at
 * construction. On injectMembers, a single factory is taken from it and handed to the static
 * injectViewModelFactory, which assigns it to the activity.
 */
package com.solbeza.student.page.college.ui.academy.major;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeAcademyMajorListActivity_MembersInjector implements MembersInjector<CollegeAcademyMajorListActivity> {
  /**
   * This provider is held but not resolved here. get runs once per injectMembers call, so repeated
   * injections may receive whatever the provider yields each time.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeAcademyMajorListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeAcademyMajorListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeAcademyMajorListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeAcademyMajorListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeAcademyMajorListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it needs package-level visibility or wider. Until this
    // assignment runs, the field is null.
    instance.viewModelFactory = viewModelFactory;
  }
}
