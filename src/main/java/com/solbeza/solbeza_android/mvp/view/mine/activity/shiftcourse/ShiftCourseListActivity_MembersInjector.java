/*
 * Fills ShiftCourseListActivity's injected fields from six providers. SPUtils and a DictPresenter
 * go to the base class through ParentBaseActivity_MembersInjector. Then come its own list
 * presenter, ToastUtils, timetable presenter and a second DictPresenter. The constructor and
 * create only store providers. Nothing is fetched until injectMembers runs, which calls get() once
 * per provider in declaration order.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.app.main.ParentBaseActivity_MembersInjector;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShiftCourseListActivity_MembersInjector implements MembersInjector<ShiftCourseListActivity> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<DictPresenter> dictPresenterProvider;

  private final Provider<GetShiftCourseListPresenter> getShiftCourseListPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<GetTimetablePresenter> getTimetablePresenterProvider;

  /**
   * Feeds the activity's own dictPresenter field, while dictPresenterProvider feeds the base-class
   * one. With two separate get() calls, the fields share an object only if the binding returns the
   * same instance.
   */
  private final Provider<DictPresenter> dictPresenterProvider2;

  public ShiftCourseListActivity_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<DictPresenter> dictPresenterProvider,
      Provider<GetShiftCourseListPresenter> getShiftCourseListPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GetTimetablePresenter> getTimetablePresenterProvider,
      Provider<DictPresenter> dictPresenterProvider2) {
    this.spUtilsProvider = spUtilsProvider;
    this.dictPresenterProvider = dictPresenterProvider;
    this.getShiftCourseListPresenterProvider = getShiftCourseListPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.getTimetablePresenterProvider = getTimetablePresenterProvider;
    this.dictPresenterProvider2 = dictPresenterProvider2;
  }

  /**
   * Arguments are positional. Two of them have the DictPresenter type, so swapping them still
   * compiles but sends each presenter to the other field.
   */
  public static MembersInjector<ShiftCourseListActivity> create(
      Provider<SPUtils> spUtilsProvider, Provider<DictPresenter> dictPresenterProvider,
      Provider<GetShiftCourseListPresenter> getShiftCourseListPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<GetTimetablePresenter> getTimetablePresenterProvider,
      Provider<DictPresenter> dictPresenterProvider2) {
    return new ShiftCourseListActivity_MembersInjector(spUtilsProvider, dictPresenterProvider, getShiftCourseListPresenterProvider, toastUtilsProvider, getTimetablePresenterProvider, dictPresenterProvider2);
  }

  @Override
  public void injectMembers(ShiftCourseListActivity instance) {
    ParentBaseActivity_MembersInjector.injectSpUtils(instance, spUtilsProvider.get());
    ParentBaseActivity_MembersInjector.injectDictPresenter(instance, dictPresenterProvider.get());
    injectGetShiftCourseListPresenter(instance, getShiftCourseListPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectGetTimetablePresenter(instance, getTimetablePresenterProvider.get());
    // Runs last, after the base-class DictPresenter was set, so both DictPresenter fields are
    // filled once injectMembers returns.
    injectDictPresenter(instance, dictPresenterProvider2.get());
  }

  public static void injectGetShiftCourseListPresenter(ShiftCourseListActivity instance,
      GetShiftCourseListPresenter getShiftCourseListPresenter) {
    instance.getShiftCourseListPresenter = getShiftCourseListPresenter;
  }

  public static void injectToastUtils(ShiftCourseListActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectGetTimetablePresenter(ShiftCourseListActivity instance,
      GetTimetablePresenter getTimetablePresenter) {
    instance.getTimetablePresenter = getTimetablePresenter;
  }

  /**
   * The assignment goes through the ShiftCourseListActivity type. So dictPresenter here is
   * whichever field that class makes visible, not necessarily the base-class field set through
   * ParentBaseActivity_MembersInjector.
   */
  public static void injectDictPresenter(ShiftCourseListActivity instance,
      DictPresenter dictPresenter) {
    instance.dictPresenter = dictPresenter;
  }
}
