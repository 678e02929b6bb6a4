package com.solbeza.student.ui.di;

import android.content.Context;

import com.solbeza.student.util.store.IPreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an IPreferencesStore to Dagger by taking a Context from the stored provider and passing
 * it to providePreferencesStore on the CommonProvideModule singleton instance.
 */
public final class CommonProvideModule_ProvidePreferencesStoreFactory implements Factory<IPreferencesStore> {
  private final Provider<Context> contextProvider;

  public CommonProvideModule_ProvidePreferencesStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IPreferencesStore get() {
    // This class keeps no cached store, so each get resolves a Context and calls the module method
    // again.
    return providePreferencesStore(contextProvider.get());
  }

  public static CommonProvideModule_ProvidePreferencesStoreFactory create(
      Provider<Context> contextProvider) {
    return new CommonProvideModule_ProvidePreferencesStoreFactory(contextProvider);
  }

  public static IPreferencesStore providePreferencesStore(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing store fails here and not at the point of first use.
    return Preconditions.checkNotNullFromProvides(CommonProvideModule.INSTANCE.providePreferencesStore(context));
  }
}
