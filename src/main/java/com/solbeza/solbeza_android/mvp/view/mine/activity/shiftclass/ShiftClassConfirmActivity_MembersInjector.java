package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftclass;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;

public final class ShiftClassConfirmActivity_MembersInjector {
  public static void injectGetTimetablePresenter(ShiftClassConfirmActivity instance, GetTimetablePresenter getTimetablePresenter) {
    instance.getTimetablePresenter = getTimetablePresenter;
  }

  public static void injectToastUtils(ShiftClassConfirmActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
