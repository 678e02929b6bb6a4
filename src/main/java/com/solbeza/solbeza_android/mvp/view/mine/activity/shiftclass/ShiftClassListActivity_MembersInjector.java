package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShiftClassListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;

public final class ShiftClassListActivity_MembersInjector {
  public static void injectGetShiftClassListPresenter(ShiftClassListActivity instance, GetShiftClassListPresenter getShiftClassListPresenter) {
    instance.getShiftClassListPresenter = getShiftClassListPresenter;
  }

  public static void injectGetTimetablePresenter(ShiftClassListActivity instance, GetTimetablePresenter getTimetablePresenter) {
    instance.getTimetablePresenter = getTimetablePresenter;
  }

  public static void injectDictPresenter(ShiftClassListActivity instance, DictPresenter dictPresenter) {
    instance.dictPresenter = dictPresenter;
  }

  public static void injectMToast(ShiftClassListActivity instance, ToastUtils mToast) {
    instance.mToast = mToast;
  }
}
