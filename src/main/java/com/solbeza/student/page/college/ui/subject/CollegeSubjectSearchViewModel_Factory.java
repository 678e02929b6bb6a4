/*
 * Builds CollegeSubjectSearchViewModel objects from a Context provider: get() fetches a Context
 * and delegates to newInstance, which callers that already hold a Context can also use directly.
 */
package com.solbeza.student.page.college.ui.subject;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollegeSubjectSearchViewModel_Factory implements Factory<CollegeSubjectSearchViewModel> {
  private final Provider<Context> contextProvider;

  public CollegeSubjectSearchViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CollegeSubjectSearchViewModel get() {
    // Each call creates a new view model, and no instance is cached here.
    return newInstance(contextProvider.get());
  }

  public static CollegeSubjectSearchViewModel_Factory create(
      Provider<Context> contextProvider) {
    return new CollegeSubjectSearchViewModel_Factory(contextProvider);
  }

  public static CollegeSubjectSearchViewModel newInstance(Context context) {
    return new CollegeSubjectSearchViewModel(context);
  }
}
