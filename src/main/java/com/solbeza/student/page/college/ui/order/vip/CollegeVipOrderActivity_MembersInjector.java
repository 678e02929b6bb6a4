/*
 * Injects a ViewModelProvider.Factory into the viewModelFactory field of a CollegeVipOrderActivity
 * that already exists. The factory is read from a Dagger provider inside injectMembers, so each
 * injection asks the provider again. injectViewModelFactory is the static assignment step and can
 * be called on its own with any factory the caller already holds.
 */
package com.solbeza.student.page.college.ui.order.vip;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeVipOrderActivity_MembersInjector implements MembersInjector<CollegeVipOrderActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeVipOrderActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeVipOrderActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeVipOrderActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeVipOrderActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeVipOrderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
