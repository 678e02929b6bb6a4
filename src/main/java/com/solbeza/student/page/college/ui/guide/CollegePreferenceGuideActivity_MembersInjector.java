/*
 * Fills the ViewModelProvider.Factory and the EventAnalytics of a CollegePreferenceGuideActivity
 * from two providers kept by the injector. create and the constructor only store them.
 * injectMembers reads each provider once and passes the values to the matching static setters,
 * which also work alone for callers that already hold the objects.
 */
package com.solbeza.student.page.college.ui.guide;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.util.analytics.EventAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegePreferenceGuideActivity_MembersInjector implements MembersInjector<CollegePreferenceGuideActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventAnalytics> eventAnalyticsProvider;

  public CollegePreferenceGuideActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  public static MembersInjector<CollegePreferenceGuideActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    return new CollegePreferenceGuideActivity_MembersInjector(viewModelFactoryProvider, eventAnalyticsProvider);
  }

  @Override
  public void injectMembers(CollegePreferenceGuideActivity instance) {
    // The factory is written before analytics is fetched, so if the second provider throws, the
    // activity has its factory but not its analytics.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventAnalytics(instance, eventAnalyticsProvider.get());
  }

  public static void injectViewModelFactory(CollegePreferenceGuideActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventAnalytics(CollegePreferenceGuideActivity instance,
      EventAnalytics eventAnalytics) {
    // Stored exactly as passed, so a null from the provider is not caught here.
    instance.eventAnalytics = eventAnalytics;
  }
}
