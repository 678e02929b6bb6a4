/*
 * Fills the appConfigurationProvider field of an already-constructed FavoriteListActivity with an
 * IAppConfigurationProvider taken from a stored provider. The provider field here and the activity
 * field it fills share a name but hold different things. Here it is a Provider wrapper, and on the
 * activity it is the configuration object itself.
 */
package com.solbeza.student.page.personal.ui.favorite;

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
    // The configuration is pulled from the provider only at injection time, once per call.
    injectAppConfigurationProvider(instance, appConfigurationProvider.get());
  }

  /**
   * Static, so the field can be assigned directly with a configuration the caller already has,
   * with no injector needed.
   */
  public static void injectAppConfigurationProvider(FavoriteListActivity instance,
      IAppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }
}
