/*
 * Injects a ViewModelProvider.Factory into a CollegeEnrollmentPlanFragment. create stores the
 * provider, and injectMembers takes one factory from it and passes it to injectViewModelFactory,
 * which assigns the fragment's field.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.info.plan;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeEnrollmentPlanFragment_MembersInjector implements MembersInjector<CollegeEnrollmentPlanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeEnrollmentPlanFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeEnrollmentPlanFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeEnrollmentPlanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeEnrollmentPlanFragment instance) {
    // One provider lookup per injection; injecting again overwrites the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeEnrollmentPlanFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // No checks are made, so the value passed, null or not, replaces what the field held.
    instance.viewModelFactory = viewModelFactory;
  }
}
