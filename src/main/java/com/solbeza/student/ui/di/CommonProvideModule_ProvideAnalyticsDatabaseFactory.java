/*
 * Dagger Factory for AnalyticsDatabase. Each get takes a Context from the provider and passes it
 * to CommonProvideModule.provideAnalyticsDatabase. The static provideAnalyticsDatabase lets the
 * same call be made without a factory instance.
 */
package com.solbeza.student.ui.di;

import android.content.Context;

import com.solbeza.student.util.db.internal.AnalyticsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonProvideModule_ProvideAnalyticsDatabaseFactory implements Factory<AnalyticsDatabase> {
  private final Provider<Context> contextProvider;

  public CommonProvideModule_ProvideAnalyticsDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsDatabase get() {
    return provideAnalyticsDatabase(contextProvider.get());
  }

  public static CommonProvideModule_ProvideAnalyticsDatabaseFactory create(Provider<Context> contextProvider) {
    return new CommonProvideModule_ProvideAnalyticsDatabaseFactory(contextProvider);
  }

  public static AnalyticsDatabase provideAnalyticsDatabase(Context context) {
    // checkNotNullFromProvides throws when the module method returns null, so callers never
    // receive a null database.
    return Preconditions.checkNotNullFromProvides(CommonProvideModule.INSTANCE.provideAnalyticsDatabase(context));
  }
}
