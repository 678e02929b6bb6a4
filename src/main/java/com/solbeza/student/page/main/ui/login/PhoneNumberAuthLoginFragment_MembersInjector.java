/*
 * Sets the single injectable field of an existing PhoneNumberAuthLoginFragment for Dagger.
 * injectMembers takes one view model factory from the stored provider and passes it to the static
 * setter, which assigns it straight to the fragment.
 */
package com.solbeza.student.page.main.ui.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberAuthLoginFragment_MembersInjector implements MembersInjector<PhoneNumberAuthLoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhoneNumberAuthLoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhoneNumberAuthLoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhoneNumberAuthLoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneNumberAuthLoginFragment instance) {
    // The provider is read on each call, so injecting again replaces the field with whatever the
    // provider now returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PhoneNumberAuthLoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment with no null check. The fragment field must not be private, since this
    // class writes it from the same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
