/*
 * Fills the injected fields of InvoiceDetailActivity through Dagger. Three providers are kept at
 * construction; injectMembers takes one instance from each, sets the inherited spUtils and
 * dictPresenter fields through ParentBaseActivity_MembersInjector, and then sets appDataApi.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.invoice;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceDetailActivity_MembersInjector implements MembersInjector<InvoiceDetailActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public InvoiceDetailActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<AppDataApi> appDataApiProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<InvoiceDetailActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<AppDataApi> appDataApiProvider) {
    return new InvoiceDetailActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, appDataApiProvider);
  }

  @Override
  public void injectMembers(InvoiceDetailActivity instance) {
    // Fields inherited from ParentBaseActivity are filled first, then the field declared on this
    // activity.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  /**
   * Writes the field directly, which works because appDataApi is package-private in the same
   * package.
   */
  public static void injectAppDataApi(InvoiceDetailActivity instance, AppDataApi appDataApi) {
    instance.appDataApi = appDataApi;
  }
}
