/*
 * Gives a CollegeAcademyListActivity its ViewModelProvider.Factory under Dagger's MembersInjector
 * contract. The provider is stored at construction, through create or the constructor.
 * injectMembers then takes one factory from it and passes it to the static injectViewModelFactory,
 * which writes the activity's field.
 */
package com.solbeza.student.page.college.ui.academy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeAcademyListActivity_MembersInjector implements MembersInjector<CollegeAcademyListActivity> {
  /**
   * This provider is read only when injectMembers runs, not when it is stored, so each injection
   * asks it again.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeAcademyListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeAcademyListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeAcademyListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeAcademyListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeAcademyListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so the field must stay visible to this package, and it stays
    // null until injection has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
