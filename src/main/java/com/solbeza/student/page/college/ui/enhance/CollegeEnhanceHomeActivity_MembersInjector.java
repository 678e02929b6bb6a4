/*
 * Fills the dependency fields of a CollegeEnhanceHomeActivity: the view-model factory it inherits
 * from BaseCollegeFeatureActivity and its own event-analytics field. injectMembers draws one value
 * from each stored provider. It sets the inherited field through the base class's static setter,
 * then sets the analytics field with the setter declared here.
 */
package com.solbeza.student.page.college.ui.enhance;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.util.analytics.EventAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeEnhanceHomeActivity_MembersInjector implements MembersInjector<CollegeEnhanceHomeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<EventAnalytics> eventAnalyticsProvider;

  public CollegeEnhanceHomeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  public static MembersInjector<CollegeEnhanceHomeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    return new CollegeEnhanceHomeActivity_MembersInjector(viewModelFactoryProvider, eventAnalyticsProvider);
  }

  @Override
  public void injectMembers(CollegeEnhanceHomeActivity instance) {
    // The base setter is reused because this field belongs to BaseCollegeFeatureActivity; this
    // class declares a setter only for the subclass's own field. The base field is set before the
    // subclass field.
    BaseCollegeFeatureActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectEventAnalytics(instance, eventAnalyticsProvider.get());
  }

  public static void injectEventAnalytics(CollegeEnhanceHomeActivity instance,
      EventAnalytics eventAnalytics) {
    instance.eventAnalytics = eventAnalytics;
  }
}
