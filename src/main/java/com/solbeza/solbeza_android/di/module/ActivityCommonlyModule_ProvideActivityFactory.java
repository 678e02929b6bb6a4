/*
 * Dagger factory that supplies an Activity by calling provideActivity on the held
 * ActivityCommonlyModule on every get(). Nothing is cached, so any reuse comes from the module
 * itself.
 */
package com.solbeza.solbeza_android.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityCommonlyModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityCommonlyModule module;

  public ActivityCommonlyModule_ProvideActivityFactory(ActivityCommonlyModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityCommonlyModule_ProvideActivityFactory create(ActivityCommonlyModule module) {
    return new ActivityCommonlyModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ActivityCommonlyModule instance) {
    // Throws NullPointerException if the module method returns null, since this binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
