/*
 * Fills in the view model factory, app configuration provider and event analytics fields of a
 * CollegeWishListActivity for Dagger. The three providers are captured once at construction.
 * injectMembers must run before the activity reads any of these fields, or they stay unset. It
 * asks each provider for a value in turn and passes it to a static setter that assigns the field
 * directly.
 */
package com.solbeza.student.page.college.ui.wish;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.data.config.IAppConfigurationProvider;
import com.solbeza.student.util.analytics.EventAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeWishListActivity_MembersInjector implements MembersInjector<CollegeWishListActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<IAppConfigurationProvider> configurationProvider;

    private final Provider<EventAnalytics> eventAnalyticsProvider;

    /**
     * Holds the providers rather than values, so each injectMembers call fetches instances at that
     * moment. The parameter order matches create.
     */
    public CollegeWishListActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                   Provider<IAppConfigurationProvider> configurationProvider, Provider<EventAnalytics> eventAnalyticsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.configurationProvider = configurationProvider;
        this.eventAnalyticsProvider = eventAnalyticsProvider;
    }

    public static MembersInjector<CollegeWishListActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                  Provider<IAppConfigurationProvider> configurationProvider, Provider<EventAnalytics> eventAnalyticsProvider) {
        return new CollegeWishListActivity_MembersInjector(viewModelFactoryProvider, configurationProvider, eventAnalyticsProvider);
    }

    @Override
    public void injectMembers(CollegeWishListActivity instance) {
        // No step depends on another. Each setter only assigns, so a null returned by a provider
        // is stored as is.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectConfigurationProvider(instance, configurationProvider.get());
        injectEventAnalytics(instance, eventAnalyticsProvider.get());
    }

    public static void injectViewModelFactory(CollegeWishListActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectConfigurationProvider(CollegeWishListActivity instance,
                                                   IAppConfigurationProvider configurationProvider) {
        instance.configurationProvider = configurationProvider;
    }

    public static void injectEventAnalytics(CollegeWishListActivity instance,
                                            EventAnalytics eventAnalytics) {
        instance.eventAnalytics = eventAnalytics;
    }
}
