/*
 * Fills ContactsActivity's @Inject fields from five providers. The SPUtils and DictPresenter
 * fields belong to ParentBaseActivity and are set through ParentBaseActivity_MembersInjector; the
 * three presenters are assigned by this class's static methods. Each injectMembers call asks every
 * provider for an instance, so whether the activity gets a shared or a new object depends on how
 * each provider is bound. ContactsActivity.initComponent calls attachView on all three presenters
 * right after inject, so they must be set by then.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import com.lorlerex.util.SPUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.ContactsListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.DeletePresenter;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UpdateContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so nothing is created until injectMembers runs.
 */
public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<DeletePresenter> deletePresenterProvider;

  private final Provider<ContactsListPresenter> contactsListPresenterProvider;

  private final Provider<UpdateContactPresenter> updateContactPresenterProvider;

  public ContactsActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<DeletePresenter> deletePresenterProvider,
      Provider<ContactsListPresenter> contactsListPresenterProvider,
      Provider<UpdateContactPresenter> updateContactPresenterProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.deletePresenterProvider = deletePresenterProvider;
    this.contactsListPresenterProvider = contactsListPresenterProvider;
    this.updateContactPresenterProvider = updateContactPresenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of
   * different types would not compile, but the order must still match the one the caller passes.
   */
  public static MembersInjector<ContactsActivity> create(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<DeletePresenter> deletePresenterProvider,
      Provider<ContactsListPresenter> contactsListPresenterProvider,
      Provider<UpdateContactPresenter> updateContactPresenterProvider) {
    return new ContactsActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, deletePresenterProvider, contactsListPresenterProvider, updateContactPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    // Superclass fields are set first, then this class's three presenter fields; each line calls
    // get on its provider once.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectDeletePresenter(instance, deletePresenterProvider.get());
    injectContactsListPresenter(instance, contactsListPresenterProvider.get());
    injectUpdateContactPresenter(instance, updateContactPresenterProvider.get());
  }

  /**
   * These setters are static and per field, like the parent's injectSpUtils and
   * injectDictPresenter used above, so another injector can reuse them to fill just that field.
   */
  public static void injectDeletePresenter(ContactsActivity instance,
      DeletePresenter deletePresenter) {
    instance.deletePresenter = deletePresenter;
  }

  public static void injectContactsListPresenter(ContactsActivity instance,
      ContactsListPresenter contactsListPresenter) {
    instance.contactsListPresenter = contactsListPresenter;
  }

  public static void injectUpdateContactPresenter(ContactsActivity instance,
      UpdateContactPresenter updateContactPresenter) {
    instance.updateContactPresenter = updateContactPresenter;
  }
}
