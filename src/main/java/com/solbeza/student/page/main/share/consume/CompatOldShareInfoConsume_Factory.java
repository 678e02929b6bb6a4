/*
 * Builds CompatOldShareInfoConsume objects for Dagger. On each get() it takes a CoroutineScope and
 * an SPUtils from the two stored providers and passes them to the constructor through newInstance.
 * Each call to create returns a new factory; the objects are not shared between calls.
 */
package com.solbeza.student.page.main.share.consume;

import com.lorlerex.util.SPUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CompatOldShareInfoConsume_Factory implements Factory<CompatOldShareInfoConsume> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SPUtils> spUtilProvider;

  public CompatOldShareInfoConsume_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<SPUtils> spUtilProvider) {
    this.scopeProvider = scopeProvider;
    this.spUtilProvider = spUtilProvider;
  }

  @Override
  public CompatOldShareInfoConsume get() {
    // The scope is fetched before SPUtils, which matches the constructor's parameter order.
    // Swapping the two would not compile, because their types differ.
    return newInstance(scopeProvider.get(), spUtilProvider.get());
  }

  public static CompatOldShareInfoConsume_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<SPUtils> spUtilProvider) {
    return new CompatOldShareInfoConsume_Factory(scopeProvider, spUtilProvider);
  }

  public static CompatOldShareInfoConsume newInstance(CoroutineScope scope, SPUtils spUtil) {
    return new CompatOldShareInfoConsume(scope, spUtil);
  }
}
