/*
 * Fills the two injectable fields of an existing AttainmentSecondListActivity. injectMembers reads
 * one value from each provider and writes it to the matching field through a static inject method,
 * view-model factory first, then configuration provider. Both fields are assigned directly, so
 * they must be reachable from this package, and they stay unset until injectMembers runs.
 */
package com.solbeza.student.page.attainment.ui.second;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.data.config.IAppConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttainmentSecondListActivity_MembersInjector implements MembersInjector<AttainmentSecondListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Despite its name, this field is the Provider wrapper, and its get() returns the
   * IAppConfigurationProvider that ends up on the activity.
   */
  private final Provider<IAppConfigurationProvider> appConfigurationProvider;

  public AttainmentSecondListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<AttainmentSecondListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    return new AttainmentSecondListActivity_MembersInjector(viewModelFactoryProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(AttainmentSecondListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // No null check occurs here, so a null returned by either provider is stored on the activity
    // unchanged.
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
  }

  public static void injectViewModelFactory(AttainmentSecondListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfigurationProvider(AttainmentSecondListActivity instance,
      IAppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }
}
