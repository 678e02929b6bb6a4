/*
 * Static setters that put the toast utility and the shift-class record presenter into a
 * ShiftClassRecordListActivity. There are no providers and no injectMembers here, so the caller
 * supplies each instance.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassRecordPresenter;

public final class ShiftClassRecordListActivity_MembersInjector {
  public static void injectToastUtils(ShiftClassRecordListActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  /**
   * This is the presenter that initComponent attaches the view to, so it must be set before that
   * call runs.
   */
  public static void injectGetShiftClassRecordPresenter(ShiftClassRecordListActivity instance, GetShiftClassRecordPresenter getShiftClassRecordPresenter) {
    instance.getShiftClassRecordPresenter = getShiftClassRecordPresenter;
  }
}
