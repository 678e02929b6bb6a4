/*
 * Sets the parser's appConfig field from a provider. injectMembers takes one value per call, so
 * repeat injection replaces the field. The static injectAppConfig assigns the field directly, so
 * appConfig must stay non-private and in this package.
 */
package com.solbeza.student.app.verify;

import com.solbeza.student.data.config.IAppConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequireLoginStateParser_MembersInjector
        implements MembersInjector<RequireLoginStateParser> {
    private final Provider<IAppConfigurationProvider> appConfigProvider;

    public RequireLoginStateParser_MembersInjector(
            Provider<IAppConfigurationProvider> appConfigProvider) {
        this.appConfigProvider = appConfigProvider;
    }

    /**
     * Only stores the provider; it is first called in injectMembers.
     */
    public static MembersInjector<RequireLoginStateParser> create(
            Provider<IAppConfigurationProvider> appConfigProvider) {
        return new RequireLoginStateParser_MembersInjector(appConfigProvider);
    }

    @Override
    public void injectMembers(RequireLoginStateParser instance) {
        injectAppConfig(instance, appConfigProvider.get());
    }

    public static void injectAppConfig(RequireLoginStateParser instance,
                                       IAppConfigurationProvider appConfig) {
        instance.appConfig = appConfig;
    }
}
