/*
 * Assigns PersonalSettingActivity's five injected dependencies: the toast and shared-preferences
 * helpers, and the classify-code, area and student-info presenters. Each method makes one plain
 * field write. The methods do not depend on each other, so their call order does not matter, but
 * each field stays null until its own method has run.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.StudentInfoPresenter;

/**
 * No method checks for null or for an existing value, so a repeated call simply overwrites the
 * field.
 */
public final class PersonalSettingActivity_MembersInjector {
  public static void injectToastUtils(PersonalSettingActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectSpUtils(PersonalSettingActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectClassifyCodePresenter(PersonalSettingActivity instance, GetClassifyCodePresenter classifyCodePresenter) {
    instance.classifyCodePresenter = classifyCodePresenter;
  }

  public static void injectAreaPresenter(PersonalSettingActivity instance, AreaPresenter areaPresenter) {
    instance.areaPresenter = areaPresenter;
  }

  public static void injectStudentInfoPresenter(PersonalSettingActivity instance, StudentInfoPresenter studentInfoPresenter) {
    instance.studentInfoPresenter = studentInfoPresenter;
  }
}
