/*
 * Assembles AnalysisReportViewModel from three dependencies: a report repository, a database
 * helper and a coroutine scope. The factory keeps a provider for each, and get() resolves all
 * three and hands them to newInstance in constructor order. newInstance is where the view model's
 * constructor is invoked.
 */
package com.solbeza.student.ui.vm;

import com.solbeza.student.ui.source.AnalysisReportRepository;
import com.solbeza.student.util.db.AnalysisDBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalysisReportViewModel_Factory implements Factory<AnalysisReportViewModel> {
  private final Provider<AnalysisReportRepository> repProvider;

  private final Provider<AnalysisDBHelper> dbHelperProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AnalysisReportViewModel_Factory(Provider<AnalysisReportRepository> repProvider,
      Provider<AnalysisDBHelper> dbHelperProvider, Provider<CoroutineScope> scopeProvider) {
    this.repProvider = repProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AnalysisReportViewModel get() {
    // The providers are queried in argument order on each call, so any change to the view model's
    // constructor parameters has to be mirrored in newInstance.
    return newInstance(repProvider.get(), dbHelperProvider.get(), scopeProvider.get());
  }

  public static AnalysisReportViewModel_Factory create(Provider<AnalysisReportRepository> repProvider,
      Provider<AnalysisDBHelper> dbHelperProvider, Provider<CoroutineScope> scopeProvider) {
    return new AnalysisReportViewModel_Factory(repProvider, dbHelperProvider, scopeProvider);
  }

  public static AnalysisReportViewModel newInstance(AnalysisReportRepository rep,
      AnalysisDBHelper dbHelper, CoroutineScope scope) {
    return new AnalysisReportViewModel(rep, dbHelper, scope);
  }
}
