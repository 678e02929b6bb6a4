package com.solbeza.student.ui.source;

import com.solbeza.student.model.api.CommonRemoteApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AnalysisReportRepository instances for Dagger. get resolves a CommonRemoteApi and a Gson
 * from the two stored providers and passes them to newInstance, which calls the repository
 * constructor with the same argument order.
 */
public final class AnalysisReportRepository_Factory implements Factory<AnalysisReportRepository> {
  private final Provider<CommonRemoteApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  public AnalysisReportRepository_Factory(Provider<CommonRemoteApi> apiProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalysisReportRepository get() {
    // The providers are asked in constructor-argument order, the API first and then Gson, on every
    // call.
    return newInstance(apiProvider.get(), gsonProvider.get());
  }

  public static AnalysisReportRepository_Factory create(Provider<CommonRemoteApi> apiProvider,
      Provider<Gson> gsonProvider) {
    return new AnalysisReportRepository_Factory(apiProvider, gsonProvider);
  }

  public static AnalysisReportRepository newInstance(CommonRemoteApi api, Gson gson) {
    return new AnalysisReportRepository(api, gson);
  }
}
