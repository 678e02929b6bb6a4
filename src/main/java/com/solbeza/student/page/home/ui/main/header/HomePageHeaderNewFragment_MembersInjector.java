/*
 * Sets the two injectable fields of an existing HomePageHeaderNewFragment for Dagger. Providers
 * for the view model factory and the app configuration are kept from construction. Each
 * injectMembers call resolves both and passes the values to static setters that assign the
 * fragment's fields directly. Calling a setter alone sets just that one field.
 */
package com.solbeza.student.page.home.ui.main.header;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.data.config.IAppConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageHeaderNewFragment_MembersInjector implements MembersInjector<HomePageHeaderNewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAppConfigurationProvider> appConfigurationProvider;

  public HomePageHeaderNewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<HomePageHeaderNewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    return new HomePageHeaderNewFragment_MembersInjector(viewModelFactoryProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(HomePageHeaderNewFragment instance) {
    // The order is fixed: the view model factory is set first, then the configuration provider,
    // each taken fresh from its provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
  }

  public static void injectViewModelFactory(HomePageHeaderNewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stores the value as given, null included. The field cannot be private on the fragment,
    // because this package writes it directly.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfigurationProvider(HomePageHeaderNewFragment instance,
      IAppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }
}
