/*
 * Sets the single @Inject field of ArticleImageViewFragment, spUtils, by calling get() on the
 * provider once each time injectMembers runs.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment;

import com.lorlerex.util.SPUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleImageViewFragment_MembersInjector implements MembersInjector<ArticleImageViewFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  public ArticleImageViewFragment_MembersInjector(Provider<SPUtils> spUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<ArticleImageViewFragment> create(
      Provider<SPUtils> spUtilsProvider) {
    return new ArticleImageViewFragment_MembersInjector(spUtilsProvider);
  }

  @Override
  public void injectMembers(ArticleImageViewFragment instance) {
    injectSpUtils(instance, spUtilsProvider.get());
  }

  /**
   * The field is written directly, so spUtils in the fragment must stay accessible within the
   * package.
   */
  public static void injectSpUtils(ArticleImageViewFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }
}
