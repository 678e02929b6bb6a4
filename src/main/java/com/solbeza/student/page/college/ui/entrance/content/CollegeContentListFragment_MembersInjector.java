/*
 * Sets the ViewModelProvider.Factory on a CollegeContentListFragment. The injector keeps only the
 * provider passed to create, and each injectMembers call takes one factory from it and stores it
 * through injectViewModelFactory.
 */
package com.solbeza.student.page.college.ui.entrance.content;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeContentListFragment_MembersInjector implements MembersInjector<CollegeContentListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeContentListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeContentListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeContentListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeContentListFragment instance) {
    // If the provider throws here, the fragment's field is left as it was.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeContentListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Whatever the caller passes, null included, is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
