/*
 * Provides static setters that write an AreaPresenter and a GetSchoolListByAreaIdPresenter
 * straight into Course1V1ListFilterActivity fields, so those fields cannot be private. Nothing is
 * checked, so a null argument is stored as is.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import com.solbeza.solbeza_android.mvp.presenter.AreaPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSchoolListByAreaIdPresenter;

public final class Course1V1ListFilterActivity_MembersInjector {
  public static void injectAreaPresenter(Course1V1ListFilterActivity instance, AreaPresenter areaPresenter) {
    instance.areaPresenter = areaPresenter;
  }

  public static void injectSchoolListByAreaIdPresenter(Course1V1ListFilterActivity instance, GetSchoolListByAreaIdPresenter schoolListByAreaIdPresenter) {
    instance.schoolListByAreaIdPresenter = schoolListByAreaIdPresenter;
  }
}
