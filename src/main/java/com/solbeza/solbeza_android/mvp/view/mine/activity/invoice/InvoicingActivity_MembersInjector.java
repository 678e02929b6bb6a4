/*
 * Fills the injected fields of an InvoicingActivity from three providers. injectMembers first sets
 * the SPUtils and DictPresenter fields through the parent activity's injector, then sets
 * appDataApi through this class's own static setter. create only wraps the constructor, and
 * injectAppDataApi can also be called on its own to set that one field without building an
 * injector.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.invoice;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.model.api.AppDataApi;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicingActivity_MembersInjector implements MembersInjector<InvoicingActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<AppDataApi> appDataApiProvider;

  public InvoicingActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<AppDataApi> appDataApiProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.appDataApiProvider = appDataApiProvider;
  }

  public static MembersInjector<InvoicingActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider, Provider<AppDataApi> appDataApiProvider) {
    return new InvoicingActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, appDataApiProvider);
  }

  @Override
  public void injectMembers(InvoicingActivity instance) {
    // Parent fields are filled before the subclass field, and each value is fetched with get() at
    // injection time rather than in the constructor.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectAppDataApi(instance, appDataApiProvider.get());
  }

  public static void injectAppDataApi(InvoicingActivity instance, AppDataApi appDataApi) {
    // This is a direct field write from another class, so appDataApi in InvoicingActivity cannot
    // be private.
    instance.appDataApi = appDataApi;
  }
}
