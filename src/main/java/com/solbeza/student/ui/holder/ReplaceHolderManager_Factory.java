package com.solbeza.student.ui.holder;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ReplaceHolderManager instances for Dagger: get asks the stored provider for a
 * LifecycleOwner and hands it to newInstance, which calls the manager's constructor.
 */
public final class ReplaceHolderManager_Factory implements Factory<ReplaceHolderManager> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public ReplaceHolderManager_Factory(Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public ReplaceHolderManager get() {
    // The owner is read from the provider at each get, so every manager receives whatever owner
    // the binding yields at that moment.
    return newInstance(lifecycleOwnerProvider.get());
  }

  public static ReplaceHolderManager_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new ReplaceHolderManager_Factory(lifecycleOwnerProvider);
  }

  public static ReplaceHolderManager newInstance(LifecycleOwner lifecycleOwner) {
    return new ReplaceHolderManager(lifecycleOwner);
  }
}
