package com.solbeza.solbeza_android.mvp.view.homePage.activity;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.TeacherListPresent;

public final class TeacherListActivity_MembersInjector {
  public static void injectTeacherListPresent(TeacherListActivity instance, TeacherListPresent teacherListPresent) {
    instance.teacherListPresent = teacherListPresent;
  }

  public static void injectToastUtils(TeacherListActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }
}
