/*
 * Provides six static setters that write presenters and utilities straight into
 * OnLineRightChooseActivity fields, so those fields must be package-private and non-final. Each
 * call replaces its field without checks, so a null argument is stored and only shows up when the
 * activity later uses it.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter;

public final class OnLineRightChooseActivity_MembersInjector {
  public static void injectAreaPresenter(OnLineRightChooseActivity instance, AreaPresenter areaPresenter) {
    instance.areaPresenter = areaPresenter;
  }

  /**
   * The method name drops the Get prefix of the type and follows the field name
   * schoolListByAreaIdPresenter rather than the class name.
   */
  public static void injectSchoolListByAreaIdPresenter(OnLineRightChooseActivity instance, GetSchoolListByAreaIdPresenter schoolListByAreaIdPresenter) {
    instance.schoolListByAreaIdPresenter = schoolListByAreaIdPresenter;
  }

  public static void injectToastUtils(OnLineRightChooseActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectRightChoosePresenter(OnLineRightChooseActivity instance, RightChoosePresenter rightChoosePresenter) {
    instance.rightChoosePresenter = rightChoosePresenter;
  }

  public static void injectSpUtils(OnLineRightChooseActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectGetClassKindPresenter(OnLineRightChooseActivity instance, GetClassKindPresenter getClassKindPresenter) {
    instance.getClassKindPresenter = getClassKindPresenter;
  }
}
