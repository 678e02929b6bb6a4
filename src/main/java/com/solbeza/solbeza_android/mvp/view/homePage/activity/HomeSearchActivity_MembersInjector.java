/*
 * Fills the injected fields of HomeSearchActivity from five providers. The two fields declared by
 * ParentBaseActivity are set through that class's injector, then this class's presenter,
 * preferences helper and toast helper are set. The static setters assign the package-visible
 * fields directly, so they can be called without an injector instance.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.QueryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSearchActivity_MembersInjector implements MembersInjector<HomeSearchActivity> {
  /**
   * There are two SPUtils providers: this one feeds the parent class's field, and spUtilsProvider
   * feeds HomeSearchActivity's own spUtils field.
   */
  private final Provider<SPUtils> parentSpUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<QueryPresenter> queryPresenterProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public HomeSearchActivity_MembersInjector(Provider<SPUtils> parentSpUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<QueryPresenter> queryPresenterProvider, Provider<SPUtils> spUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.parentSpUtilsProvider = parentSpUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.queryPresenterProvider = queryPresenterProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  public static MembersInjector<HomeSearchActivity> create(
      Provider<SPUtils> parentSpUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<QueryPresenter> queryPresenterProvider, Provider<SPUtils> spUtilsProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new HomeSearchActivity_MembersInjector(parentSpUtilsProvider, dictPresenterProvider, queryPresenterProvider, spUtilsProvider, toastUtilsProvider);
  }

  /**
   * The parent's fields are set first, then this class's own. Each provider's get is called once
   * per injection.
   */
  @Override
  public void injectMembers(HomeSearchActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, parentSpUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectQueryPresenter(instance, queryPresenterProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * The setter writes the field directly, which works because queryPresenter has package
   * visibility in the same package.
   */
  public static void injectQueryPresenter(HomeSearchActivity instance,
      QueryPresenter queryPresenter) {
    instance.queryPresenter = queryPresenter;
  }

  public static void injectSpUtils(HomeSearchActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectToastUtils(HomeSearchActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
