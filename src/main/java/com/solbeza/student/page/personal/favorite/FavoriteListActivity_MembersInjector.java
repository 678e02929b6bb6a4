/*
 * Gives a FavoriteListActivity its IAppConfigurationProvider through Dagger member injection.
 * injectMembers asks the stored provider for a value and assigns it to the activity field through
 * the static helper.
 */
package com.solbeza.student.page.personal.favorite;

import com.solbeza.student.data.config.IAppConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteListActivity_MembersInjector implements MembersInjector<FavoriteListActivity> {
  private final Provider<IAppConfigurationProvider> appConfigurationProvider;

  public FavoriteListActivity_MembersInjector(
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<FavoriteListActivity> create(
      Provider<IAppConfigurationProvider> appConfigurationProvider) {
    return new FavoriteListActivity_MembersInjector(appConfigurationProvider);
  }

  @Override
  public void injectMembers(FavoriteListActivity instance) {
    // There is one get() per injection. A provider without a scope would give each activity its
    // own configuration object.
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
  }

  /**
   * Can be called directly to set or replace the field without building an injector.
   */
  public static void injectAppConfigurationProvider(FavoriteListActivity instance,
      IAppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }
}
