/*
 * Builds CollegeMajorAcademyRepository objects from three providers: the remote API, an Android
 * Context and a Gson instance. Each get() resolves all three, in that order, and passes them
 * positionally to newInstance, which invokes the repository constructor. create only stores the
 * providers, so nothing is fetched before get() runs.
 */
package com.solbeza.student.page.college.source;

import android.content.Context;

import com.solbeza.student.model.api.CollegeRemoteApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeMajorAcademyRepository_Factory implements Factory<CollegeMajorAcademyRepository> {
  private final Provider<CollegeRemoteApi> apiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public CollegeMajorAcademyRepository_Factory(Provider<CollegeRemoteApi> apiProvider,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CollegeMajorAcademyRepository get() {
    // Argument order must match the constructor's (api, context, gson). Because the three types
    // differ, a mismatch would fail to compile instead of silently swapping values.
    return newInstance(apiProvider.get(), contextProvider.get(), gsonProvider.get());
  }

  public static CollegeMajorAcademyRepository_Factory create(
      Provider<CollegeRemoteApi> apiProvider, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new CollegeMajorAcademyRepository_Factory(apiProvider, contextProvider, gsonProvider);
  }

  /**
   * Static constructor path for callers that already hold all three dependencies.
   */
  public static CollegeMajorAcademyRepository newInstance(CollegeRemoteApi api, Context context,
      Gson gson) {
    return new CollegeMajorAcademyRepository(api, context, gson);
  }
}
