/*
 * Sets the view-model factory and event-analytics fields of a CollegeEntranceActivity once the
 * activity object exists. Both providers are held from construction. injectMembers takes one value
 * from each and passes it to a static setter that assigns the matching field. The setters are
 * public and static, so either field can be set on its own without this injector.
 */
package com.solbeza.student.page.college.ui.entrance;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.util.analytics.EventAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeEntranceActivity_MembersInjector implements MembersInjector<CollegeEntranceActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventAnalytics> eventAnalyticsProvider;

  public CollegeEntranceActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  public static MembersInjector<CollegeEntranceActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    return new CollegeEntranceActivity_MembersInjector(viewModelFactoryProvider, eventAnalyticsProvider);
  }

  @Override
  public void injectMembers(CollegeEntranceActivity instance) {
    // Each provider is asked once per injection. If either get() throws, any field set before it
    // stays set and the later field is left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventAnalytics(instance, eventAnalyticsProvider.get());
  }

  public static void injectViewModelFactory(CollegeEntranceActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventAnalytics(CollegeEntranceActivity instance,
      EventAnalytics eventAnalytics) {
    instance.eventAnalytics = eventAnalytics;
  }
}
