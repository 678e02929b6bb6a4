/*
 * Fills the two dependency fields of a CareerPlanningDetailActivity after the activity object
 * already exists, as the platform creates activities itself and they cannot take these values
 * through a constructor. The two providers are stored at construction. injectMembers pulls one
 * value from each provider and hands it to a static setter, which writes it straight into the
 * matching activity field.
 */
package com.solbeza.student.page.college.ui.career.detail;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.util.analytics.EventAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareerPlanningDetailActivity_MembersInjector implements MembersInjector<CareerPlanningDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventAnalytics> eventAnalyticsProvider;

  public CareerPlanningDetailActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  public static MembersInjector<CareerPlanningDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    return new CareerPlanningDetailActivity_MembersInjector(viewModelFactoryProvider, eventAnalyticsProvider);
  }

  @Override
  public void injectMembers(CareerPlanningDetailActivity instance) {
    // Each provider is asked for a value on every injection, so whether two activities get the
    // same factory or analytics object depends on the provider's binding, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventAnalytics(instance, eventAnalyticsProvider.get());
  }

  /**
   * Static, so other code can set the field without going through a provider. It needs the field
   * to be visible from this package.
   */
  public static void injectViewModelFactory(CareerPlanningDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventAnalytics(CareerPlanningDetailActivity instance,
      EventAnalytics eventAnalytics) {
    instance.eventAnalytics = eventAnalytics;
  }
}
