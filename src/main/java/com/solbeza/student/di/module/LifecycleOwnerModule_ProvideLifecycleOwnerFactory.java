/*
 * Exposes the LifecycleOwner produced by a LifecycleOwnerModule instance to Dagger; unlike the
 * AppModule factories it keeps a module object rather than calling a shared INSTANCE.
 */
package com.solbeza.student.di.module;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleOwnerModule_ProvideLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final LifecycleOwnerModule module;

  public LifecycleOwnerModule_ProvideLifecycleOwnerFactory(LifecycleOwnerModule module) {
    this.module = module;
  }

  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner(module);
  }

  public static LifecycleOwnerModule_ProvideLifecycleOwnerFactory create(
      LifecycleOwnerModule module) {
    return new LifecycleOwnerModule_ProvideLifecycleOwnerFactory(module);
  }

  /**
   * Calls provideLifecycleOwner on the given instance each time and throws a NullPointerException
   * if it returns null.
   */
  public static LifecycleOwner provideLifecycleOwner(LifecycleOwnerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLifecycleOwner());
  }
}
