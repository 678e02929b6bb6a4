/*
 * Supplies a CollegeCareerPlanningActivity with two dependencies, a ViewModelProvider.Factory and
 * an EventAnalytics instance. Both providers are stored at construction. injectMembers resolves
 * each provider once and passes each result to its own static setter. Each setter writes one field
 * of the activity.
 */
package com.solbeza.student.page.college.ui.career;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.util.analytics.EventAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeCareerPlanningActivity_MembersInjector implements MembersInjector<CollegeCareerPlanningActivity> {
  /**
   * This provider and eventAnalyticsProvider are resolved only inside injectMembers, once each per
   * call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventAnalytics> eventAnalyticsProvider;

  public CollegeCareerPlanningActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  public static MembersInjector<CollegeCareerPlanningActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    return new CollegeCareerPlanningActivity_MembersInjector(viewModelFactoryProvider, eventAnalyticsProvider);
  }

  @Override
  public void injectMembers(CollegeCareerPlanningActivity instance) {
    // The view-model factory is set first and the analytics object second. If the first provider's
    // get throws, the analytics field is left unset as well.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventAnalytics(instance, eventAnalyticsProvider.get());
  }

  public static void injectViewModelFactory(CollegeCareerPlanningActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, so the field must be non-private. It stays null until injection runs.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventAnalytics(CollegeCareerPlanningActivity instance,
      EventAnalytics eventAnalytics) {
    // Same rule as the factory field: the activity must not use eventAnalytics before injection,
    // or it will find null.
    instance.eventAnalytics = eventAnalytics;
  }
}
