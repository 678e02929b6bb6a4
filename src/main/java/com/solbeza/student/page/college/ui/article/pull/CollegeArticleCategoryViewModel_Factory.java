/*
 * Creates CollegeArticleCategoryViewModel instances from a LocalFilterRepository provider. get
 * resolves the repository at call time and passes it to newInstance, which invokes the view
 * model's constructor.
 */
package com.solbeza.student.page.college.ui.article.pull;

import com.solbeza.student.ui.source.config.LocalFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CollegeArticleCategoryViewModel_Factory implements Factory<CollegeArticleCategoryViewModel> {
  private final Provider<LocalFilterRepository> filterRepProvider;

  public CollegeArticleCategoryViewModel_Factory(Provider<LocalFilterRepository> filterRepProvider) {
    this.filterRepProvider = filterRepProvider;
  }

  @Override
  public CollegeArticleCategoryViewModel get() {
    // Each call yields a new view model. The filter repository is requested again from its
    // provider and is not held by this factory.
    return newInstance(filterRepProvider.get());
  }

  public static CollegeArticleCategoryViewModel_Factory create(
      Provider<LocalFilterRepository> filterRepProvider) {
    return new CollegeArticleCategoryViewModel_Factory(filterRepProvider);
  }

  public static CollegeArticleCategoryViewModel newInstance(LocalFilterRepository filterRep) {
    // This allows construction with an existing LocalFilterRepository, bypassing the provider.
    return new CollegeArticleCategoryViewModel(filterRep);
  }
}
