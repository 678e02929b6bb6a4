/*
 * Populates the two injectable fields of an AttainmentMainFragment that already exists.
 * injectMembers reads one value from each stored provider and hands it to a static inject method,
 * which assigns it straight to the fragment's field. Because the assignment is direct, both fields
 * must be reachable from this package. The fields stay unset until injectMembers runs on that
 * instance.
 */
package com.solbeza.student.page.attainment.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.ui.holder.ReplaceHolderManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttainmentMainFragment_MembersInjector implements MembersInjector<AttainmentMainFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ReplaceHolderManager> replaceHolderManagerProvider;

  public AttainmentMainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReplaceHolderManager> replaceHolderManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.replaceHolderManagerProvider = replaceHolderManagerProvider;
  }

  public static MembersInjector<AttainmentMainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReplaceHolderManager> replaceHolderManagerProvider) {
    return new AttainmentMainFragment_MembersInjector(viewModelFactoryProvider, replaceHolderManagerProvider);
  }

  @Override
  public void injectMembers(AttainmentMainFragment instance) {
    // The view-model factory is written before the holder manager. Neither write checks for null,
    // so whatever a provider returns, including null, lands in the field as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReplaceHolderManager(instance, replaceHolderManagerProvider.get());
  }

  /**
   * Usable on its own when a caller already holds the factory and wants to set only this field.
   */
  public static void injectViewModelFactory(AttainmentMainFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReplaceHolderManager(AttainmentMainFragment instance,
      ReplaceHolderManager replaceHolderManager) {
    instance.replaceHolderManager = replaceHolderManager;
  }
}
