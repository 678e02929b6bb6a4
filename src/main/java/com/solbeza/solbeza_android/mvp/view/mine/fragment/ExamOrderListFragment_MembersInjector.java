/*
 * Static setters that put an ExamOrderListPresenter and a ToastUtils into an
 * ExamOrderListFragment's fields. onCreate calls attachView on the presenter right after inject.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.ExamOrderListPresenter;

public final class ExamOrderListFragment_MembersInjector {
  public static void injectExamOrderListPresenter(ExamOrderListFragment instance, ExamOrderListPresenter examOrderListPresenter) {
    instance.examOrderListPresenter = examOrderListPresenter;
  }

  public static void injectToastUtils(ExamOrderListFragment instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
