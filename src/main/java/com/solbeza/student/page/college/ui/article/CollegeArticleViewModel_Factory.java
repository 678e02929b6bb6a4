/*
 * Produces CollegeArticleViewModel objects from a single CollegeArticleRepository provider. get
 * fetches the repository and passes it to newInstance, which runs the view model constructor.
 */
package com.solbeza.student.page.college.ui.article;

import com.solbeza.student.page.college.source.CollegeArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeArticleViewModel_Factory implements Factory<CollegeArticleViewModel> {
  private final Provider<CollegeArticleRepository> repProvider;

  public CollegeArticleViewModel_Factory(Provider<CollegeArticleRepository> repProvider) {
    this.repProvider = repProvider;
  }

  @Override
  public CollegeArticleViewModel get() {
    // A fresh view model is made on every call. The repository is requested from its provider each
    // time; this class keeps no cached copy.
    return newInstance(repProvider.get());
  }

  public static CollegeArticleViewModel_Factory create(
      Provider<CollegeArticleRepository> repProvider) {
    return new CollegeArticleViewModel_Factory(repProvider);
  }

  public static CollegeArticleViewModel newInstance(CollegeArticleRepository rep) {
    // This can build the view model directly when a repository is already available, with no
    // provider involved.
    return new CollegeArticleViewModel(rep);
  }
}
