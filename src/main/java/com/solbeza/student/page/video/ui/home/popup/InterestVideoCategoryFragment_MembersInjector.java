package com.solbeza.student.page.video.ui.home.popup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the viewModelFactory field of an InterestVideoCategoryFragment. The constructor or create
 * keeps a provider. Each injectMembers call fetches one ViewModelProvider.Factory from that
 * provider and passes it to the static injectViewModelFactory, which assigns the field directly.
 */
public final class InterestVideoCategoryFragment_MembersInjector
    implements MembersInjector<InterestVideoCategoryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InterestVideoCategoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InterestVideoCategoryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InterestVideoCategoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InterestVideoCategoryFragment instance) {
    // The provider is asked once per injection, so injecting again replaces the field with the
    // result of the latest get.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InterestVideoCategoryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
