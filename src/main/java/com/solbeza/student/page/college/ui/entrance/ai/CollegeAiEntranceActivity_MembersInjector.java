/*
 * Gives a CollegeAiEntranceActivity its ViewModelProvider.Factory. create wraps a provider, and
 * injectMembers pulls one factory from it and passes it to the static setter, which writes the
 * activity's field directly.
 */
package com.solbeza.student.page.college.ui.entrance.ai;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeAiEntranceActivity_MembersInjector implements MembersInjector<CollegeAiEntranceActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CollegeAiEntranceActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CollegeAiEntranceActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CollegeAiEntranceActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CollegeAiEntranceActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice can store a
    // different factory each time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CollegeAiEntranceActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check; the field cannot be private, or this write from another
    // class would not compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
