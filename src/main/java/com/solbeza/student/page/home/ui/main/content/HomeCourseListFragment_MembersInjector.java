/*
 * Injects two fields into an existing HomeCourseListFragment: vmFactory, a
 * ViewModelProvider.Factory, and appConfigurationProvider. Each comes from a separate provider
 * held by the injector. injectMembers() resolves both and assigns vmFactory first. The static
 * methods let either field be set directly with a supplied value.
 */
package com.solbeza.student.page.home.ui.main.content;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.data.config.IAppConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCourseListFragment_MembersInjector implements MembersInjector<HomeCourseListFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<IAppConfigurationProvider> appConfigurationProvider;

  public HomeCourseListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<HomeCourseListFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    return new HomeCourseListFragment_MembersInjector(vmFactoryProvider, appConfigurationProvider);
  }

  @Override
  public void injectMembers(HomeCourseListFragment instance) {
    // Both providers are called on every injection. Whether the fragment gets shared or fresh
    // objects depends on how they are bound.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
  }

  public static void injectVmFactory(HomeCourseListFragment instance,
      ViewModelProvider.Factory vmFactory) {
    // A direct assignment with no null or duplicate check. A second call overwrites the earlier
    // value.
    instance.vmFactory = vmFactory;
  }

  public static void injectAppConfigurationProvider(HomeCourseListFragment instance,
      IAppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }
}
