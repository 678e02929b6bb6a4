/*
 * Sets the viewModelFactory field of an existing AttainmentListFragment. injectMembers takes one
 * value from the stored provider and assigns it through the static injectViewModelFactory. The
 * field is written directly, so it must be visible from this package, and it stays unset until
 * injectMembers is called.
 */
package com.solbeza.student.page.attainment.ui.main.content;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttainmentListFragment_MembersInjector implements MembersInjector<AttainmentListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AttainmentListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AttainmentListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AttainmentListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AttainmentListFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice can replace
    // its factory with a different object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AttainmentListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
