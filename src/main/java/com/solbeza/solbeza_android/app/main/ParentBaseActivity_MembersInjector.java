/*
 * Dagger members injector for ParentBaseActivity. It keeps one provider for each of the two
 * @Inject fields. injectMembers takes a value from each provider and writes it straight into the
 * package-visible field through the static helpers; the helpers can also be called directly with
 * ready-made values.
 */
package com.solbeza.solbeza_android.app.main;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentBaseActivity_MembersInjector implements MembersInjector<ParentBaseActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  public ParentBaseActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
  }

  public static MembersInjector<ParentBaseActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider) {
    return new ParentBaseActivity_MembersInjector(spUtilsProvider, dictPresenterProvider);
  }

  @Override
  public void injectMembers(ParentBaseActivity instance) {
    // Asks each provider once per call, so whether the activity gets a shared or a new instance
    // depends on how the provider is scoped.
    injectSpUtils(instance, spUtilsProvider.get());
    injectDictPresenter(instance, dictPresenterProvider.get());
  }

  /**
   * Plain field write, which works because the field has package access in the same package.
   */
  public static void injectSpUtils(ParentBaseActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectDictPresenter(ParentBaseActivity instance, DictPresenter dictPresenter) {
    instance.dictPresenter = dictPresenter;
  }
}
