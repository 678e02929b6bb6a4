/*
 * Fills ShiftCourseRecordDetailActivity's injected fields. SPUtils and DictPresenter go to the
 * base class through ParentBaseActivity_MembersInjector. The transfer-info presenter and
 * ToastUtils then go to the activity's own fields. Providers are stored at construction and read
 * only in injectMembers, once each, so building the injector requests no values.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassTransferInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftCourseRecordDetailActivity_MembersInjector implements MembersInjector<ShiftCourseRecordDetailActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<GetClassTransferInfoPresenter> getClassTransferInfoPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public ShiftCourseRecordDetailActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<GetClassTransferInfoPresenter> getClassTransferInfoPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.getClassTransferInfoPresenterProvider = getClassTransferInfoPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Same as the constructor. Arguments are positional, so each provider must sit in its matching
   * slot.
   */
  public static MembersInjector<ShiftCourseRecordDetailActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<GetClassTransferInfoPresenter> getClassTransferInfoPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new ShiftCourseRecordDetailActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, getClassTransferInfoPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(ShiftCourseRecordDetailActivity instance) {
    // Inherited fields are set first, then the fields this activity declares.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectGetClassTransferInfoPresenter(instance, getClassTransferInfoPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Public and static, so callers can set the field without the providers. The direct assignment
   * means the field cannot be private.
   */
  public static void injectGetClassTransferInfoPresenter(
      ShiftCourseRecordDetailActivity instance,
      GetClassTransferInfoPresenter getClassTransferInfoPresenter) {
    instance.getClassTransferInfoPresenter = getClassTransferInfoPresenter;
  }

  /**
   * Same pattern for toastUtils: a plain assignment that overwrites any earlier value.
   */
  public static void injectToastUtils(ShiftCourseRecordDetailActivity instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
