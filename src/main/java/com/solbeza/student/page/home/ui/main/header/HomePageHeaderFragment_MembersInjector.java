/*
 * Fills the injectable fields of a HomePageHeaderFragment that already exists, for Dagger. The
 * constructor keeps two providers; injectMembers pulls one value from each and hands it to the
 * matching static setter, which writes straight into the fragment. The setters are static, so a
 * field can also be set on its own without going through the providers.
 */
package com.solbeza.student.page.home.ui.main.header;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.data.config.IAppConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePageHeaderFragment_MembersInjector implements MembersInjector<HomePageHeaderFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAppConfigurationProvider> appConfigurationProvider;

  public HomePageHeaderFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<HomePageHeaderFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    return new HomePageHeaderFragment_MembersInjector(viewModelFactoryProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(HomePageHeaderFragment instance) {
    // The view model factory is set before the configuration provider, and each provider is read
    // once per call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
  }

  public static void injectViewModelFactory(HomePageHeaderFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain assignment with no null check: whatever the provider returned is stored. The
    // fragment field must stay visible to this package, or this line stops compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfigurationProvider(HomePageHeaderFragment instance,
      IAppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }
}
