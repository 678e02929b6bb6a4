/*
 * Fills ShiftCourseRecordListActivity's injected fields from four providers. SPUtils and
 * DictPresenter go to the base class through ParentBaseActivity_MembersInjector. The record
 * presenter and ToastUtils then go to the activity's own fields. Values are fetched only when
 * injectMembers runs, one get() per provider, in the order the fields are listed.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftCourseRecordListActivity_MembersInjector implements MembersInjector<ShiftCourseRecordListActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<GetShiftCourseRecordPresenter> getShiftCourseRecordPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  public ShiftCourseRecordListActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<GetShiftCourseRecordPresenter> getShiftCourseRecordPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.getShiftCourseRecordPresenterProvider = getShiftCourseRecordPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
  }

  /**
   * Same as the constructor. The arguments must keep this order, because each provider is stored
   * by position.
   */
  public static MembersInjector<ShiftCourseRecordListActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<GetShiftCourseRecordPresenter> getShiftCourseRecordPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider) {
    return new ShiftCourseRecordListActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, getShiftCourseRecordPresenterProvider, toastUtilsProvider);
  }

  @Override
  public void injectMembers(ShiftCourseRecordListActivity instance) {
    // Base-class fields are assigned before the activity's own two fields.
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectGetShiftCourseRecordPresenter(instance, getShiftCourseRecordPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
  }

  /**
   * Public and static, so callers can set the presenter without a provider. The direct assignment
   * means the field cannot be private.
   */
  public static void injectGetShiftCourseRecordPresenter(
      ShiftCourseRecordListActivity instance,
      GetShiftCourseRecordPresenter getShiftCourseRecordPresenter) {
    instance.getShiftCourseRecordPresenter = getShiftCourseRecordPresenter;
  }

  /**
   * Overwrites toastUtils with the given value. It does no null check, so a null argument leaves
   * the field null.
   */
  public static void injectToastUtils(ShiftCourseRecordListActivity instance,
      ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
