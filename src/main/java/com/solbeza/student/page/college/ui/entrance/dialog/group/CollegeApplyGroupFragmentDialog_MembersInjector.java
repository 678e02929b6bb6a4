/*
 * Fills the two dependencies of a CollegeApplyGroupFragmentDialog, a ViewModelProvider.Factory and
 * an EventAnalytics, from two providers held by the injector. create and the constructor only
 * store the providers. injectMembers draws one value from each and passes it to a static setter,
 * and those setters can also be called alone when the values are already at hand.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.group;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.util.analytics.EventAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeApplyGroupFragmentDialog_MembersInjector implements MembersInjector<CollegeApplyGroupFragmentDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventAnalytics> eventAnalyticsProvider;

  public CollegeApplyGroupFragmentDialog_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<EventAnalytics> eventAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  public static MembersInjector<CollegeApplyGroupFragmentDialog> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<EventAnalytics> eventAnalyticsProvider) {
    return new CollegeApplyGroupFragmentDialog_MembersInjector(viewModelFactoryProvider, eventAnalyticsProvider);
  }

  @Override
  public void injectMembers(CollegeApplyGroupFragmentDialog instance) {
    // The factory is fetched and written first, so if that provider throws, the analytics field is
    // never set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventAnalytics(instance, eventAnalyticsProvider.get());
  }

  public static void injectViewModelFactory(CollegeApplyGroupFragmentDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventAnalytics(CollegeApplyGroupFragmentDialog instance,
      EventAnalytics eventAnalytics) {
    // Assigned as given, with no null check, so a null from the provider ends up in the field.
    instance.eventAnalytics = eventAnalytics;
  }
}
