/*
 * Sets the view-model factory field on a CollegeEntranceHomeHeaderFragment. The value comes from a
 * Provider given at construction. injectMembers resolves the provider once per call and passes the
 * value to a static setter that assigns the field directly. The setter can also be used alone when
 * a factory is already in hand.
 */
package com.solbeza.student.page.college.ui.home.header;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeEntranceHomeHeaderFragment_MembersInjector
    implements MembersInjector<CollegeEntranceHomeHeaderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeEntranceHomeHeaderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeEntranceHomeHeaderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeEntranceHomeHeaderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeEntranceHomeHeaderFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * No null check is made, so whatever value is passed becomes the fragment's field.
   */
  public static void injectViewModelFactory(CollegeEntranceHomeHeaderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
