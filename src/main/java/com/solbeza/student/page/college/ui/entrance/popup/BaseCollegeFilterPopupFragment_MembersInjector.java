/*
 * Sets the ViewModelProvider.Factory of a BaseCollegeFilterPopupFragment. create keeps the
 * provider, and injectMembers draws a factory from it and writes it into the fragment through
 * injectViewModelFactory.
 */
package com.solbeza.student.page.college.ui.entrance.popup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCollegeFilterPopupFragment_MembersInjector implements MembersInjector<BaseCollegeFilterPopupFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseCollegeFilterPopupFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseCollegeFilterPopupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseCollegeFilterPopupFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseCollegeFilterPopupFragment instance) {
    // One lookup per injection; calling injectMembers again on the same fragment replaces the
    // factory stored before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseCollegeFilterPopupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment that needs the field visible from this package and accepts null without
    // complaint.
    instance.viewModelFactory = viewModelFactory;
  }
}
