/*
 * Fills the viewModelFactory field of an existing MajorAcademyListActivity with a
 * ViewModelProvider.Factory taken from a Dagger provider. injectMembers asks the provider once per
 * call and passes the value to the static injectViewModelFactory, which only assigns the field.
 * Until one of them runs, the field keeps its default null.
 */
package com.solbeza.student.page.college.ui.major.academy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MajorAcademyListActivity_MembersInjector implements MembersInjector<MajorAcademyListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MajorAcademyListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MajorAcademyListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MajorAcademyListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MajorAcademyListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MajorAcademyListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the activity's field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
