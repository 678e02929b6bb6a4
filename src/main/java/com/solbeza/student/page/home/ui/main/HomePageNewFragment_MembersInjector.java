/*
 * Performs field injection for HomePageNewFragment. It sets the same three dependencies as the
 * HomePageFragment injector: the view model factory, the app configuration provider and the page
 * info. injectMembers() pulls one value from each provider and writes them in that order through
 * the static setters. The setters can also be called alone to set a single field, for example from
 * a test that supplies its own values.
 */
package com.solbeza.student.page.home.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.data.config.IAppConfigurationProvider;
import com.solbeza.student.page.home.config.IHomePageInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageNewFragment_MembersInjector implements MembersInjector<HomePageNewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAppConfigurationProvider> appConfigurationProvider;

  private final Provider<IHomePageInfo> pageInfoProvider;

  public HomePageNewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider,
      Provider<IHomePageInfo> pageInfoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.pageInfoProvider = pageInfoProvider;
  }

  public static MembersInjector<HomePageNewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider,
      Provider<IHomePageInfo> pageInfoProvider) {
    return new HomePageNewFragment_MembersInjector(viewModelFactoryProvider, appConfigurationProvider, pageInfoProvider);
  }

  @Override
  public void injectMembers(HomePageNewFragment instance) {
    // Any read of viewModelFactory, appConfigurationProvider or pageInfo by the fragment before
    // this call would see values not set here. Calling this again fetches fresh values from the
    // providers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
    injectPageInfo(instance, pageInfoProvider.get());
  }

  public static void injectViewModelFactory(HomePageNewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfigurationProvider(HomePageNewFragment instance,
      IAppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  public static void injectPageInfo(HomePageNewFragment instance, IHomePageInfo pageInfo) {
    // Overwrites pageInfo without checking its previous value.
    instance.pageInfo = pageInfo;
  }
}
