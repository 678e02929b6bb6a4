/*
 * Sets each collaborator RightChooseActivity receives by injection, one static method per field,
 * by writing straight into the activity's package-visible fields. Each method only stores the
 * reference it is given, so the calling order does not matter and a null argument leaves that
 * field null. A null instance throws NullPointerException.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassKindPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetClassifyCodePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RightChoosePresenter;

/**
 * The assignments are direct, so the matching RightChooseActivity fields must stay non-private and
 * the class must stay in this package, or these methods stop compiling.
 */
public final class RightChooseActivity_MembersInjector {
  public static void injectAreaPresenter(RightChooseActivity instance, AreaPresenter areaPresenter) {
    instance.areaPresenter = areaPresenter;
  }

  public static void injectSchoolListByAreaIdPresenter(RightChooseActivity instance, GetSchoolListByAreaIdPresenter schoolListByAreaIdPresenter) {
    instance.schoolListByAreaIdPresenter = schoolListByAreaIdPresenter;
  }

  public static void injectToastUtils(RightChooseActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectRightChoosePresenter(RightChooseActivity instance, RightChoosePresenter rightChoosePresenter) {
    instance.rightChoosePresenter = rightChoosePresenter;
  }

  public static void injectSpUtils(RightChooseActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectGetClassKindPresenter(RightChooseActivity instance, GetClassKindPresenter getClassKindPresenter) {
    instance.getClassKindPresenter = getClassKindPresenter;
  }

  public static void injectClassifyCodePresenter(RightChooseActivity instance, GetClassifyCodePresenter classifyCodePresenter) {
    instance.classifyCodePresenter = classifyCodePresenter;
  }
}
