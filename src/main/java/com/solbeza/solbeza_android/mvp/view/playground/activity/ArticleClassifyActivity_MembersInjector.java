/*
 * Injects an ArticleClassifyActivity. It first fills the two ParentBaseActivity fields, a
 * preferences helper and a DictPresenter, through that class's static injectors, then the
 * activity's own spUtils. Separate SPUtils providers serve the parent field and the subclass
 * field, so whether the two fields hold the same instance depends on their bindings.
 */
package com.solbeza.solbeza_android.mvp.view.playground.activity;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleClassifyActivity_MembersInjector implements MembersInjector<ArticleClassifyActivity> {
  private final Provider<SPUtils> parentSpUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  public ArticleClassifyActivity_MembersInjector(
      Provider<SPUtils> parentSpUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<SPUtils> spUtilsProvider
      ) {

    this.parentSpUtilsProvider = parentSpUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
  }

  public static MembersInjector<ArticleClassifyActivity> create(
      Provider<SPUtils> parentSpUtilsProvider, 
      Provider<DictPresenter> dictPresenterProvider, 
      Provider<SPUtils> spUtilsProvider) {
    return new ArticleClassifyActivity_MembersInjector(parentSpUtilsProvider, dictPresenterProvider, spUtilsProvider);
  }

  @Override
  public void injectMembers(ArticleClassifyActivity instance) {

    // Parent fields are set before the subclass field, and each provider is asked once per call.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, parentSpUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());

  }

  public static void injectSpUtils(ArticleClassifyActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

}
