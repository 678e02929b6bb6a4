/*
 * Dagger members injector that fills the activity's @Inject fields from four providers.
 * injectMembers first sets the two fields declared on ParentBaseActivity through that class's
 * injector, then the add and update presenters. Each call asks every provider for a value, so
 * whether the activity shares instances depends on how the providers are scoped.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.AddContactPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpdateContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrUpdateContactActivity_MembersInjector implements MembersInjector<AddOrUpdateContactActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<AddContactPresenter> addContactPresenterProvider;

  private final Provider<UpdateContactPresenter> updateContactPresenterProvider;

  /**
   * Providers are stored, not resolved, so values are fetched only when injectMembers runs.
   */
  public AddOrUpdateContactActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<AddContactPresenter> addContactPresenterProvider,
      Provider<UpdateContactPresenter> updateContactPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.addContactPresenterProvider = addContactPresenterProvider;
    this.updateContactPresenterProvider = updateContactPresenterProvider;
  }

  public static MembersInjector<AddOrUpdateContactActivity> create(
      Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<AddContactPresenter> addContactPresenterProvider,
      Provider<UpdateContactPresenter> updateContactPresenterProvider) {
    return new AddOrUpdateContactActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, addContactPresenterProvider, updateContactPresenterProvider);
  }

  @Override
  public void injectMembers(AddOrUpdateContactActivity instance) {
    // Base-class fields are filled before this class's own, matching the class hierarchy order.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectAddContactPresenter(instance, addContactPresenterProvider.get());
    injectUpdateContactPresenter(instance, updateContactPresenterProvider.get());
  }

  /**
   * Static and public so a component can set this one field directly; it writes the
   * package-private field without any checks.
   */
  public static void injectAddContactPresenter(AddOrUpdateContactActivity instance,
      AddContactPresenter addContactPresenter) {
    instance.addContactPresenter = addContactPresenter;
  }

  public static void injectUpdateContactPresenter(AddOrUpdateContactActivity instance,
      UpdateContactPresenter updateContactPresenter) {
    instance.updateContactPresenter = updateContactPresenter;
  }
}
