/*
 * Fills three fields of a HomePageFragment that already exists: a ViewModelProvider.Factory, an
 * app configuration provider and the home page info. Each value comes from its own provider.
 * injectMembers() resolves all three and assigns them in a fixed order. The static inject methods
 * set one field with a value the caller already holds. The assignments write the fragment's fields
 * directly, so those fields must be reachable from this package.
 */
package com.solbeza.student.page.home.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.data.config.IAppConfigurationProvider;
import com.solbeza.student.page.home.config.IHomePageInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAppConfigurationProvider> appConfigurationProvider;

  private final Provider<IHomePageInfo> pageInfoProvider;

  public HomePageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider,
      Provider<IHomePageInfo> pageInfoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.pageInfoProvider = pageInfoProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider,
      Provider<IHomePageInfo> pageInfoProvider) {
    return new HomePageFragment_MembersInjector(viewModelFactoryProvider, appConfigurationProvider, pageInfoProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // This must run before the fragment reads any of these fields, because nothing else in this
    // class sets them. Each provider is called once per injection, so injecting twice may replace
    // the values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
    injectPageInfo(instance, pageInfoProvider.get());
  }

  public static void injectViewModelFactory(HomePageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write with no check. Whatever value is passed replaces the current
    // one.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfigurationProvider(HomePageFragment instance,
      IAppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  public static void injectPageInfo(HomePageFragment instance, IHomePageInfo pageInfo) {
    instance.pageInfo = pageInfo;
  }
}
