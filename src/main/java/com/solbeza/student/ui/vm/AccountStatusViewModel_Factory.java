/*
 * Creates AccountStatusViewModel instances whose only dependency is an IAppConfigurationProvider.
 * get() pulls that dependency from the stored provider on every call, so two calls yield two view
 * models unless the provider returns a shared configuration object.
 */
package com.solbeza.student.ui.vm;

import com.solbeza.student.data.config.IAppConfigurationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountStatusViewModel_Factory implements Factory<AccountStatusViewModel> {
  private final Provider<IAppConfigurationProvider> configProvider;

  public AccountStatusViewModel_Factory(Provider<IAppConfigurationProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AccountStatusViewModel get() {
    return newInstance(configProvider.get());
  }

  public static AccountStatusViewModel_Factory create(
      Provider<IAppConfigurationProvider> configProvider) {
    return new AccountStatusViewModel_Factory(configProvider);
  }

  public static AccountStatusViewModel newInstance(IAppConfigurationProvider config) {
    return new AccountStatusViewModel(config);
  }
}
