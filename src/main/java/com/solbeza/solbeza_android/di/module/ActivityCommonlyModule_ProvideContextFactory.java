/*
 * Dagger factory that supplies a Context by calling provideContext on the held
 * ActivityCommonlyModule on every get(). Nothing is cached, so repeated calls return whatever the
 * module returns each time.
 */
package com.solbeza.solbeza_android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityCommonlyModule_ProvideContextFactory implements Factory<Context> {
  private final ActivityCommonlyModule module;

  public ActivityCommonlyModule_ProvideContextFactory(ActivityCommonlyModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ActivityCommonlyModule_ProvideContextFactory create(ActivityCommonlyModule module) {
    return new ActivityCommonlyModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ActivityCommonlyModule instance) {
    // Throws NullPointerException if the module method returns null, since this binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
