/*
 * Injects the preferences store and app configuration provider into a ConfigProvider.Inner object
 * for Dagger. Both providers are held from construction. injectMembers takes one value from each
 * and passes it to a static setter that writes the matching field, store first and config second.
 */
package com.solbeza.student.util;

import com.solbeza.student.data.config.IAppConfigurationProvider;
import com.solbeza.student.util.store.IPreferencesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigProvider_Inner_MembersInjector implements MembersInjector<ConfigProvider.Inner> {
    private final Provider<IPreferencesStore> storeProvider;
    private final Provider<IAppConfigurationProvider> configProvider;

    public ConfigProvider_Inner_MembersInjector(Provider<IPreferencesStore> storeProvider,
                                                Provider<IAppConfigurationProvider> configProvider) {
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    public static MembersInjector<ConfigProvider.Inner> create(Provider<IPreferencesStore> storeProvider,
                                                               Provider<IAppConfigurationProvider> configProvider) {
        return new ConfigProvider_Inner_MembersInjector(storeProvider, configProvider);
    }

    @Override
    public void injectMembers(ConfigProvider.Inner instance) {
        injectStore(instance, storeProvider.get());
        injectConfig(instance, configProvider.get());
    }

    /**
     * Writes straight to the field, so Inner's store field must be reachable from this package. A
     * null argument is assigned without checks.
     */
    public static void injectStore(ConfigProvider.Inner instance, IPreferencesStore store) {
        instance.store = store;
    }

    public static void injectConfig(ConfigProvider.Inner instance, IAppConfigurationProvider config) {
        instance.config = config;
    }
}
