/*
 * Supplies a CollegeEntranceHomeFragment with two dependencies: a ViewModelProvider.Factory and an
 * EventAnalytics. Each comes from its own Provider, which is held from construction. injectMembers
 * pulls one value from each provider and passes it to a static setter that assigns the matching
 * field on the instance. The static setters can also be called on their own to set a single field
 * without going through the providers.
 */
package com.solbeza.student.page.college.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.util.analytics.EventAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeEntranceHomeFragment_MembersInjector
    implements MembersInjector<CollegeEntranceHomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventAnalytics> eventAnalyticsProvider;

  public CollegeEntranceHomeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  public static MembersInjector<CollegeEntranceHomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    return new CollegeEntranceHomeFragment_MembersInjector(
        viewModelFactoryProvider, eventAnalyticsProvider);
  }

  @Override
  public void injectMembers(CollegeEntranceHomeFragment instance) {
    // The factory is assigned first and the analytics object second. If the first provider's get()
    // throws, neither field is written. If the second one throws, only the factory field is set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventAnalytics(instance, eventAnalyticsProvider.get());
  }

  public static void injectViewModelFactory(CollegeEntranceHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the field directly with no null check, so a null argument simply leaves the fragment
   * holding null.
   */
  public static void injectEventAnalytics(CollegeEntranceHomeFragment instance,
      EventAnalytics eventAnalytics) {
    instance.eventAnalytics = eventAnalytics;
  }
}
