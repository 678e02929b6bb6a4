/*
 * Gives a CollegeSubjectSelectCourseActivity its view-model factory. The provider passed to the
 * constructor or to create is stored, and injectMembers takes one factory from it and hands it to
 * the static injectViewModelFactory for the field write.
 */
package com.solbeza.student.page.college.ui.subject.course;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeSubjectSelectCourseActivity_MembersInjector implements MembersInjector<CollegeSubjectSelectCourseActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeSubjectSelectCourseActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeSubjectSelectCourseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeSubjectSelectCourseActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeSubjectSelectCourseActivity instance) {
    // The activity's field keeps its prior value, null if never set, until this runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeSubjectSelectCourseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
