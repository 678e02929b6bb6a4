/*
 * Builds an AnalysisDBHelper around an AnalyticsDatabase. create() wraps a database provider in a
 * factory, and newInstance() holds the constructor call that get() also uses.
 */
package com.solbeza.student.util.db;

import com.solbeza.student.util.db.internal.AnalyticsDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisDBHelper_Factory implements Factory<AnalysisDBHelper> {
  private final Provider<AnalyticsDatabase> dbProvider;

  public AnalysisDBHelper_Factory(Provider<AnalyticsDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AnalysisDBHelper get() {
    // Each call asks the provider again and builds a fresh helper, because this factory caches
    // nothing itself.
    return newInstance(dbProvider.get());
  }

  public static AnalysisDBHelper_Factory create(Provider<AnalyticsDatabase> dbProvider) {
    return new AnalysisDBHelper_Factory(dbProvider);
  }

  public static AnalysisDBHelper newInstance(AnalyticsDatabase db) {
    return new AnalysisDBHelper(db);
  }
}
