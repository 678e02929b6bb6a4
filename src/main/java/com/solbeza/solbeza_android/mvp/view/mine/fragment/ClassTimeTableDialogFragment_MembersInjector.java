/*
 * Static setters that put a GetTimetablePresenter and a ToastUtils into a
 * ClassTimeTableDialogFragment's fields. onAttach calls attachView on the presenter right after
 * inject.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.GetTimetablePresenter;

public final class ClassTimeTableDialogFragment_MembersInjector {
  public static void injectGetTimetablePresenter(ClassTimeTableDialogFragment instance, GetTimetablePresenter getTimetablePresenter) {
    instance.getTimetablePresenter = getTimetablePresenter;
  }

  public static void injectToastUtils(ClassTimeTableDialogFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
