/*
 * Sets the view-model factory field of a CollegeEntranceHomeMenuFragment. The value is resolved
 * from a Provider that was stored at construction. injectMembers resolves that provider on each
 * call and passes the result to a static setter, which assigns the field on the instance. The
 * field must therefore be visible within this package.
 */
package com.solbeza.student.page.college.ui.home.menu;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeEntranceHomeMenuFragment_MembersInjector
    implements MembersInjector<CollegeEntranceHomeMenuFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeEntranceHomeMenuFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeEntranceHomeMenuFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeEntranceHomeMenuFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * One get() per call; repeated injections may yield different factories if the Provider is not
   * scoped.
   */
  @Override
  public void injectMembers(CollegeEntranceHomeMenuFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeEntranceHomeMenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
