/*
 * Sets the view-model factory on a BaseCollegeGuideDialogFragment. The value comes from a Provider
 * that is passed in at construction. injectMembers asks that provider for a value on each call and
 * hands it to the static setter. The setter assigns the fragment's field directly, so the field
 * cannot be private.
 */
package com.solbeza.student.page.college.ui.guide.dialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCollegeGuideDialogFragment_MembersInjector
    implements MembersInjector<BaseCollegeGuideDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseCollegeGuideDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseCollegeGuideDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseCollegeGuideDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Each injection calls get() once. Whether two fragments receive the same factory object depends
   * on how the supplied Provider is bound.
   */
  @Override
  public void injectMembers(BaseCollegeGuideDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseCollegeGuideDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
