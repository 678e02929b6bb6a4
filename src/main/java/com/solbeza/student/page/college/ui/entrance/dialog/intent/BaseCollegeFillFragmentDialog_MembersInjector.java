/*
 * Puts a ViewModelProvider.Factory into a BaseCollegeFillFragmentDialog. The provider passed to
 * create is stored, and injectMembers fetches one factory from it and writes it through the static
 * setter.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.intent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCollegeFillFragmentDialog_MembersInjector implements MembersInjector<BaseCollegeFillFragmentDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseCollegeFillFragmentDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseCollegeFillFragmentDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseCollegeFillFragmentDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseCollegeFillFragmentDialog instance) {
    // A failure inside the provider propagates to the caller and leaves the dialog's field
    // unchanged.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseCollegeFillFragmentDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so it must not be private, and nothing here rejects a null
    // value.
    instance.viewModelFactory = viewModelFactory;
  }
}
