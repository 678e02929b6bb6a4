/*
 * Provides Gson to Dagger with no dependencies, delegating each get() to
 * AppModule.INSTANCE.providerGson and null-checking its result.
 */
package com.solbeza.student.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providerGson();
  }

  public static AppModule_ProviderGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providerGson() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providerGson());
  }

  /**
   * Holder class defers creating the single factory object until create() first touches it,
   * relying on JVM class initialization to build it exactly once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProviderGsonFactory INSTANCE = new AppModule_ProviderGsonFactory();
  }
}
