/*
 * Supplies the viewModelFactory field of a NewestPolicyActivity through Dagger member injection.
 * The provider held in viewModelFactoryProvider is queried once per injectMembers call. The result
 * is stored by the static injectViewModelFactory without any null check, so a null from the
 * provider leaves the field null.
 */
package com.solbeza.student.page.college.ui.policy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewestPolicyActivity_MembersInjector implements MembersInjector<NewestPolicyActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NewestPolicyActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewestPolicyActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NewestPolicyActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewestPolicyActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewestPolicyActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
