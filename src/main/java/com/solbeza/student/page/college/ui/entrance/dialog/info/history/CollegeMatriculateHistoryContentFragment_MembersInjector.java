/*
 * Hands a CollegeMatriculateHistoryContentFragment its ViewModelProvider.Factory. The provider
 * given to create is kept, and on each injectMembers call it is queried once and the result is
 * written into the fragment through the static setter.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.info.history;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeMatriculateHistoryContentFragment_MembersInjector implements MembersInjector<CollegeMatriculateHistoryContentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeMatriculateHistoryContentFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeMatriculateHistoryContentFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeMatriculateHistoryContentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeMatriculateHistoryContentFragment instance) {
    // The provider is read at injection time rather than when the injector is built, so the
    // factory is fetched once for each fragment injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeMatriculateHistoryContentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write; the field must be visible from this package, and a null argument is
    // stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
