/*
 * Supplies a CollegeEntranceStatementFragmentDialog with its ViewModelProvider.Factory. The
 * injector holds one provider from create, and each injectMembers call takes a factory from it and
 * hands it to the static setter that assigns the dialog's field.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.statement;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeEntranceStatementFragmentDialog_MembersInjector implements MembersInjector<CollegeEntranceStatementFragmentDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeEntranceStatementFragmentDialog_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeEntranceStatementFragmentDialog> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeEntranceStatementFragmentDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeEntranceStatementFragmentDialog instance) {
    // The provider is queried anew on each call, so what gets stored depends on that provider's
    // binding at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeEntranceStatementFragmentDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Can also be called directly with an existing factory; a null argument is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
