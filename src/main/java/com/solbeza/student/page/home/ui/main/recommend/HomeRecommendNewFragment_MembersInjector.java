/*
 * Completes a HomeRecommendNewFragment for Dagger by setting two of its fields after construction.
 * The stored providers supply a view model factory and an app configuration provider.
 * injectMembers reads each provider once and hands the results to static setters that assign the
 * fields directly. Either setter can also be called by itself.
 */
package com.solbeza.student.page.home.ui.main.recommend;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.data.config.IAppConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecommendNewFragment_MembersInjector implements MembersInjector<HomeRecommendNewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAppConfigurationProvider> appConfigurationProvider;

  public HomeRecommendNewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<HomeRecommendNewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    return new HomeRecommendNewFragment_MembersInjector(viewModelFactoryProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(HomeRecommendNewFragment instance) {
    // The view model factory goes in first, then the configuration provider; both values come
    // fresh from their providers on each call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
  }

  public static void injectViewModelFactory(HomeRecommendNewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct, unchecked assignment: null is stored if the provider gives it. This compiles only
    // while the fragment field is not private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfigurationProvider(HomeRecommendNewFragment instance,
      IAppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }
}
