package com.solbeza.student.compat;

import com.solbeza.student.data.config.IAppConfigurationProvider;
import com.solbeza.student.util.store.IPreferencesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the store and config fields of CompatConfigProvider.Inner from two providers.
 * injectMembers takes one value from each provider per call and sets store before config. The
 * static inject methods write the fields directly, so both must stay non-private and in this
 * package, and each can also be set alone.
 */
public final class CompatConfigProvider_Inner_MembersInjector
        implements MembersInjector<CompatConfigProvider.Inner> {
    private final Provider<IPreferencesStore> storeProvider;

    private final Provider<IAppConfigurationProvider> configProvider;

    public CompatConfigProvider_Inner_MembersInjector(Provider<IPreferencesStore> storeProvider,
                                                      Provider<IAppConfigurationProvider> configProvider) {
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
    }

    /**
     * Stores both providers without calling them; values are requested only when injectMembers
     * runs.
     */
    public static MembersInjector<CompatConfigProvider.Inner> create(
            Provider<IPreferencesStore> storeProvider,
            Provider<IAppConfigurationProvider> configProvider) {
        return new CompatConfigProvider_Inner_MembersInjector(storeProvider, configProvider);
    }

    /**
     * Calling this again on the same instance overwrites both fields with fresh provider values.
     */
    @Override
    public void injectMembers(CompatConfigProvider.Inner instance) {
        injectStore(instance, storeProvider.get());
        injectConfig(instance, configProvider.get());
    }

    /**
     * Static so that a component can set this single field without building an injector instance.
     */
    public static void injectStore(CompatConfigProvider.Inner instance,
                                   IPreferencesStore store) {
        instance.store = store;
    }

    public static void injectConfig(CompatConfigProvider.Inner instance,
                                    IAppConfigurationProvider config) {
        instance.config = config;
    }
}
