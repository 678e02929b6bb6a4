/*
 * Gives a UniversityMajorListActivity its ViewModelProvider.Factory and its EventAnalytics, each
 * taken from a separate Provider stored at construction. injectMembers resolves both providers and
 * routes each value through a static setter that writes the matching field on the activity. Either
 * setter can be called alone to assign just one field.
 */
package com.solbeza.student.page.college.ui.major;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.util.analytics.EventAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UniversityMajorListActivity_MembersInjector
    implements MembersInjector<UniversityMajorListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventAnalytics> eventAnalyticsProvider;

  public UniversityMajorListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  public static MembersInjector<UniversityMajorListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    return new UniversityMajorListActivity_MembersInjector(
        viewModelFactoryProvider, eventAnalyticsProvider);
  }

  @Override
  public void injectMembers(UniversityMajorListActivity instance) {
    // The factory field is written before the analytics field. A failure from the first provider
    // leaves both fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventAnalytics(instance, eventAnalyticsProvider.get());
  }

  public static void injectViewModelFactory(UniversityMajorListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the field directly, so the activity's eventAnalytics field must be accessible from
   * this package.
   */
  public static void injectEventAnalytics(UniversityMajorListActivity instance,
      EventAnalytics eventAnalytics) {
    instance.eventAnalytics = eventAnalytics;
  }
}
