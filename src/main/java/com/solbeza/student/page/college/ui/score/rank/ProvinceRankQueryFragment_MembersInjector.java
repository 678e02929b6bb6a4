/*
 * Injects two fields into an existing ProvinceRankQueryFragment: viewModelFactory from a
 * ViewModelProvider.Factory provider and eventAnalytics from an EventAnalytics provider.
 * injectMembers reads each provider once and assigns the value through the matching static helper,
 * factory first and analytics second. Either helper can be called alone to set just that field.
 */
package com.solbeza.student.page.college.ui.score.rank;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.util.analytics.EventAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvinceRankQueryFragment_MembersInjector implements MembersInjector<ProvinceRankQueryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventAnalytics> eventAnalyticsProvider;

  public ProvinceRankQueryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  public static MembersInjector<ProvinceRankQueryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    return new ProvinceRankQueryFragment_MembersInjector(viewModelFactoryProvider, eventAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProvinceRankQueryFragment instance) {
    // The calls run in sequence with no handling, so if the factory provider throws, the analytics
    // provider is never read and eventAnalytics is not assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventAnalytics(instance, eventAnalyticsProvider.get());
  }

  public static void injectViewModelFactory(ProvinceRankQueryFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventAnalytics(ProvinceRankQueryFragment instance,
      EventAnalytics eventAnalytics) {
    instance.eventAnalytics = eventAnalytics;
  }
}
