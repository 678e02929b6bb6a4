/*
 * Gives a HomeRecommendFragment its ViewModelProvider.Factory and its IAppConfigurationProvider
 * through Dagger member injection. create wraps the two providers in a new injector. injectMembers
 * reads each provider once per fragment and hands the value to a static helper that assigns the
 * field. Because the helpers write the fields directly, both fields must be reachable from this
 * package.
 */
package com.solbeza.student.page.home.main.recommend;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.data.config.IAppConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecommendFragment_MembersInjector implements MembersInjector<HomeRecommendFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<IAppConfigurationProvider> appConfigurationProvider;

  public HomeRecommendFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<HomeRecommendFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    return new HomeRecommendFragment_MembersInjector(vmFactoryProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(HomeRecommendFragment instance) {
    // Each injection calls get() again, so whether fragments share one factory depends on how the
    // provider is bound. If the second get() fails, vmFactory is already set.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
  }

  public static void injectVmFactory(HomeRecommendFragment instance,
      ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectAppConfigurationProvider(HomeRecommendFragment instance,
      IAppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }
}
