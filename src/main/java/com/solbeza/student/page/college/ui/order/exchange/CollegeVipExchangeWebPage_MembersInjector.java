/*
 * Sets three fields on an existing CollegeVipExchangeWebPage: its view model factory, an
 * IAppConfigurationProvider and a Gson instance, each drawn from its own Dagger provider.
 * injectMembers asks each provider once and assigns the results in a fixed order through three
 * static helpers. Each helper can also be called alone to set a single field. The helpers do no
 * checks, so a null from a provider is stored as is.
 */
package com.solbeza.student.page.college.ui.order.exchange;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.data.config.IAppConfigurationProvider;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeVipExchangeWebPage_MembersInjector implements MembersInjector<CollegeVipExchangeWebPage> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<IAppConfigurationProvider> configurationProvider;

  private final Provider<Gson> gsonProvider;

  public CollegeVipExchangeWebPage_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> configurationProvider, Provider<Gson> gsonProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configurationProvider = configurationProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CollegeVipExchangeWebPage> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<IAppConfigurationProvider> configurationProvider, Provider<Gson> gsonProvider) {
    return new CollegeVipExchangeWebPage_MembersInjector(viewModelFactoryProvider, configurationProvider, gsonProvider);
  }

  @Override
  public void injectMembers(CollegeVipExchangeWebPage instance) {
    // The order is view model factory, then configuration, then Gson. If a provider throws, the
    // fields already assigned stay set and the later ones are left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigurationProvider(instance, configurationProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectViewModelFactory(CollegeVipExchangeWebPage instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfigurationProvider(CollegeVipExchangeWebPage instance,
      IAppConfigurationProvider configurationProvider) {
    instance.configurationProvider = configurationProvider;
  }

  public static void injectGson(CollegeVipExchangeWebPage instance, Gson gson) {
    instance.gson = gson;
  }
}
