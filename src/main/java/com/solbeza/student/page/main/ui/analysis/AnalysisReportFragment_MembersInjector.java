/*
 * Sets the view model factory and configuration provider fields of an existing
 * AnalysisReportFragment for Dagger. The two providers are kept from construction. injectMembers
 * takes one value from each and passes it to a static setter that writes the fragment field. The
 * second setter is named after the field configurationProvider rather than
 * appConfigurationProvider, so its name has to follow that field.
 */
package com.solbeza.student.page.main.ui.analysis;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.data.config.IAppConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalysisReportFragment_MembersInjector implements MembersInjector<AnalysisReportFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAppConfigurationProvider> configurationProvider;

  public AnalysisReportFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> configurationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<AnalysisReportFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> configurationProvider) {
    return new AnalysisReportFragment_MembersInjector(viewModelFactoryProvider, configurationProvider);
  }

  @Override
  public void injectMembers(AnalysisReportFragment instance) {
    // The view model factory is set before the configuration provider, and each provider is
    // resolved anew on every call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigurationProvider(instance, configurationProvider.get());
  }

  public static void injectViewModelFactory(AnalysisReportFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfigurationProvider(AnalysisReportFragment instance,
      IAppConfigurationProvider configurationProvider) {
    // Assigns without checks, so null passes through. The field must be reachable from this
    // package.
    instance.configurationProvider = configurationProvider;
  }
}
