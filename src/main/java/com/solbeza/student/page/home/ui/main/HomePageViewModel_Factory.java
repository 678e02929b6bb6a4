/*
 * Constructs HomePageViewModel from an app configuration provider and a CityInfoRepository. Both
 * are drawn from their providers on every get() call. create() packages the two providers into a
 * factory. newInstance() exposes the plain constructor call for code that already has both
 * dependencies.
 */
package com.solbeza.student.page.home.ui.main;

import com.solbeza.student.data.config.IAppConfigurationProvider;
import com.solbeza.student.page.home.source.CityInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageViewModel_Factory implements Factory<HomePageViewModel> {
  private final Provider<IAppConfigurationProvider> configurationProvider;

  private final Provider<CityInfoRepository> cityRepositoryProvider;

  public HomePageViewModel_Factory(Provider<IAppConfigurationProvider> configurationProvider,
      Provider<CityInfoRepository> cityRepositoryProvider) {
    this.configurationProvider = configurationProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public HomePageViewModel get() {
    // The arguments are passed in constructor order, configuration first and repository second.
    // Each get() yields a distinct view model.
    return newInstance(configurationProvider.get(), cityRepositoryProvider.get());
  }

  public static HomePageViewModel_Factory create(
      Provider<IAppConfigurationProvider> configurationProvider,
      Provider<CityInfoRepository> cityRepositoryProvider) {
    return new HomePageViewModel_Factory(configurationProvider, cityRepositoryProvider);
  }

  public static HomePageViewModel newInstance(IAppConfigurationProvider configuration,
      CityInfoRepository cityRepository) {
    // Any change to the view model's constructor parameters must be matched here and in both
    // provider fields.
    return new HomePageViewModel(configuration, cityRepository);
  }
}
