/*
 * Assigns a ViewModelProvider.Factory to the viewModelFactory field of a
 * CollegeVipOrderModifyDialogFragment that was constructed elsewhere. create() only wraps the
 * Dagger provider; the provider is not read until injectMembers runs. injectMembers fetches one
 * factory and passes it to the static injectViewModelFactory for a plain field write. Calling
 * injectMembers twice replaces the field with whatever the provider returns the second time.
 */
package com.solbeza.student.page.college.ui.order.vip.modify;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeVipOrderModifyDialogFragment_MembersInjector implements MembersInjector<CollegeVipOrderModifyDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeVipOrderModifyDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeVipOrderModifyDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeVipOrderModifyDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeVipOrderModifyDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeVipOrderModifyDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
