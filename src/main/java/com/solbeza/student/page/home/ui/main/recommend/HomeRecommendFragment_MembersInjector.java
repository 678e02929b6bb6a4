/*
 * Injects a HomeRecommendFragment after it is created, for Dagger. Two providers are kept: one for
 * the view model factory and one for the app configuration. injectMembers asks each provider for
 * one value and routes it through a static setter that writes the fragment's field. The setters
 * can be used on their own to set one field.
 */
package com.solbeza.student.page.home.ui.main.recommend;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.data.config.IAppConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecommendFragment_MembersInjector implements MembersInjector<HomeRecommendFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAppConfigurationProvider> appConfigurationProvider;

  public HomeRecommendFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<HomeRecommendFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    return new HomeRecommendFragment_MembersInjector(viewModelFactoryProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(HomeRecommendFragment instance) {
    // Each provider is queried once per call, and the view model factory is written before the
    // configuration provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
  }

  public static void injectViewModelFactory(HomeRecommendFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The value is assigned with no checks, so a null from the provider ends up in the field. The
    // fragment must leave this field non-private for the assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfigurationProvider(HomeRecommendFragment instance,
      IAppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }
}
