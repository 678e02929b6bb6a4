/*
 * Injects the view-model factory into a BaseCollegeFeatureActivity after the activity has been
 * created. One provider is stored. injectMembers takes a value from it and passes it to the static
 * injectViewModelFactory, which assigns the field.
 */
package com.solbeza.student.page.college.ui.enhance;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCollegeFeatureActivity_MembersInjector implements MembersInjector<BaseCollegeFeatureActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseCollegeFeatureActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseCollegeFeatureActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseCollegeFeatureActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseCollegeFeatureActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * CollegeEnhanceHomeActivity_MembersInjector also calls this setter, so its activity has this
   * inherited field filled in through the same code.
   */
  public static void injectViewModelFactory(BaseCollegeFeatureActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
