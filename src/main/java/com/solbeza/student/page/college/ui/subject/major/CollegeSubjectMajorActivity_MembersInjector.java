/*
 * Injects the view-model factory into a CollegeSubjectMajorActivity by taking one from the stored
 * provider in injectMembers and writing it through the static injectViewModelFactory.
 */
package com.solbeza.student.page.college.ui.subject.major;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeSubjectMajorActivity_MembersInjector implements MembersInjector<CollegeSubjectMajorActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeSubjectMajorActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeSubjectMajorActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeSubjectMajorActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeSubjectMajorActivity instance) {
    // The static setter can also be called on its own when a factory is already at hand, skipping
    // the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeSubjectMajorActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
