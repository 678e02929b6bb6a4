/*
 * Fills two fields of a CollegeWishListActivity, its ViewModelProvider.Factory and its
 * EventAnalytics, under Dagger's MembersInjector contract. Each value comes from its own provider,
 * and injectMembers resolves and assigns them in a fixed order: view-model factory first, then
 * analytics. Both static setters can also be called separately to set one field with an already
 * resolved value.
 */
package com.solbeza.student.page.college.ui.wish.list;

import androidx.lifecycle.ViewModelProvider;

import com.solbeza.student.util.analytics.EventAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeWishListActivity_MembersInjector implements MembersInjector<CollegeWishListActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Held separately from the factory provider so that each dependency is resolved from its own
   * binding.
   */
  private final Provider<EventAnalytics> eventAnalyticsProvider;

  public CollegeWishListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventAnalyticsProvider = eventAnalyticsProvider;
  }

  public static MembersInjector<CollegeWishListActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<EventAnalytics> eventAnalyticsProvider) {
    return new CollegeWishListActivity_MembersInjector(viewModelFactoryProvider, eventAnalyticsProvider);
  }

  @Override
  public void injectMembers(CollegeWishListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs after the factory assignment; if viewModelFactoryProvider.get() throws, this line is
    // never reached and eventAnalytics stays unset.
    injectEventAnalytics(instance, eventAnalyticsProvider.get());
  }

  public static void injectViewModelFactory(CollegeWishListActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct write like injectViewModelFactory; the two setters share no state, so either can be
   * called alone.
   */
  public static void injectEventAnalytics(CollegeWishListActivity instance,
      EventAnalytics eventAnalytics) {
    instance.eventAnalytics = eventAnalytics;
  }
}
