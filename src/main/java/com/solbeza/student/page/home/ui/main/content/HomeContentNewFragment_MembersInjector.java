/*
 * Sets three fields on an existing HomeContentNewFragment: vmFactory and viewModelFactory, which
 * are both ViewModelProvider.Factory, and appConfigurationProvider. Each field has its own
 * provider. injectMembers() reads them in the order vmFactory, configuration, viewModelFactory.
 * Static inject methods assign one field at a time for callers that already hold a value.
 */
package com.solbeza.student.page.home.ui.main.content;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.data.config.IAppConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeContentNewFragment_MembersInjector implements MembersInjector<HomeContentNewFragment> {
  /**
   * This provider has the same type as viewModelFactoryProvider but feeds a different field,
   * vmFactory. The two providers are independent and need not return the same object.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<IAppConfigurationProvider> appConfigurationProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HomeContentNewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeContentNewFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HomeContentNewFragment_MembersInjector(vmFactoryProvider, appConfigurationProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeContentNewFragment instance) {
    // Each provider is asked once, in this order. The two factory fields end up holding whatever
    // their own providers return.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectVmFactory(HomeContentNewFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppConfigurationProvider(HomeContentNewFragment instance,
      IAppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  public static void injectViewModelFactory(HomeContentNewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes viewModelFactory only. vmFactory is set separately by injectVmFactory.
    instance.viewModelFactory = viewModelFactory;
  }
}
