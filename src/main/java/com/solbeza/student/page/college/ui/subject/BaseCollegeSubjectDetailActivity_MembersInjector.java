/*
 * Fills the viewModelFactory field of a BaseCollegeSubjectDetailActivity. injectMembers takes one
 * factory from the provider given at construction and passes it to the static
 * injectViewModelFactory, which does the field write.
 */
package com.solbeza.student.page.college.ui.subject;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCollegeSubjectDetailActivity_MembersInjector implements MembersInjector<BaseCollegeSubjectDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseCollegeSubjectDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseCollegeSubjectDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseCollegeSubjectDetailActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseCollegeSubjectDetailActivity instance) {
    // get() runs on each injection, so whether activities share one factory depends only on how
    // the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BaseCollegeSubjectDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
