/*
 * Fills the view-model factory field of an OrderInvoice-style dialog that already exists, here a
 * PrivacyProtocolAffirmFragmentDialog, for Dagger members injection. The provider is held from
 * construction and asked only when injectMembers runs, so each injection fetches its own factory.
 */
package com.solbeza.student.page.main.ui.privacy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyProtocolAffirmFragmentDialog_MembersInjector implements MembersInjector<PrivacyProtocolAffirmFragmentDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PrivacyProtocolAffirmFragmentDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyProtocolAffirmFragmentDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PrivacyProtocolAffirmFragmentDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyProtocolAffirmFragmentDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PrivacyProtocolAffirmFragmentDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the dialog's field must be reachable from this package. The
    // static form lets a caller inject a factory it already holds without going through a
    // provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
