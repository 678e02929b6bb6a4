package com.solbeza.student.ui.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the viewModelFactory field of a BottomSavePicDialogFragment. The constructor or create
 * keeps a provider. Each injectMembers call fetches one ViewModelProvider.Factory from that
 * provider and passes it to the static injectViewModelFactory, which assigns the field directly.
 */
public final class BottomSavePicDialogFragment_MembersInjector
    implements MembersInjector<BottomSavePicDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BottomSavePicDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BottomSavePicDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BottomSavePicDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BottomSavePicDialogFragment instance) {
    // The provider is asked again on each injection, so injecting a second time replaces the field
    // with the latest value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BottomSavePicDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
