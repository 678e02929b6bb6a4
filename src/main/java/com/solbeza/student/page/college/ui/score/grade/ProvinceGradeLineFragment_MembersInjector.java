/*
 * Member injector for ProvinceGradeLineFragment with one dependency: the ViewModelProvider.Factory
 * stored in its viewModelFactory field. injectMembers fetches the factory from the Dagger provider
 * at call time and delegates the write to injectViewModelFactory. Because the fragment is built
 * elsewhere, the field holds null between construction and this call.
 */
package com.solbeza.student.page.college.ui.score.grade;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvinceGradeLineFragment_MembersInjector implements MembersInjector<ProvinceGradeLineFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProvinceGradeLineFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProvinceGradeLineFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProvinceGradeLineFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProvinceGradeLineFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProvinceGradeLineFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
