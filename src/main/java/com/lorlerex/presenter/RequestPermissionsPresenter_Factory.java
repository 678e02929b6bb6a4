/*
 * Factory that builds a RequestPermissionsPresenter from an Activity provider. Each get() reads
 * the provider again and returns a new presenter, since nothing is cached here.
 */
package com.lorlerex.presenter;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

// @formatter:off

public final class RequestPermissionsPresenter_Factory
    implements Factory<RequestPermissionsPresenter> {
  private final Provider<Activity> contextProvider;

  public RequestPermissionsPresenter_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestPermissionsPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static RequestPermissionsPresenter_Factory create(Provider<Activity> contextProvider) {
    return new RequestPermissionsPresenter_Factory(contextProvider);
  }

  /**
   * Static entry point lets callers construct the presenter directly with an Activity already in
   * hand.
   */
  public static RequestPermissionsPresenter newInstance(Activity context) {
    return new RequestPermissionsPresenter(context);
  }
}
