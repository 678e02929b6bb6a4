/*
 * Provides one static method per injected CourseDetailActivity field, each assigning its argument
 * directly to the matching package-private field with no null check. Because injection writes
 * fields rather than passing constructor arguments, the activity's fields hold these values only
 * after injection has run, and are null before that.
 */
package com.solbeza.solbeza_android.mvp.view.course.activity;

import com.lorlerex.util.SPUtils;
import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.AddBuyCourseListPresent;
import com.solbeza.solbeza_android.mvp.presenter.CourseCollectPresenter;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetMoneyOffActivityBarStylePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetPaymentCartCountPresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetSelectCoursePresenter;
import com.solbeza.solbeza_android.mvp.presenter.GetShareUrlPresenter;
import com.solbeza.solbeza_android.mvp.presenter.RelatedCourseListPresenter;
import com.solbeza.solbeza_android.mvp.presenter.SchoolDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.UploadNetEaseStatisticsInfoPresenter;

/**
 * These methods access the fields directly, so renaming any of them or making one private breaks
 * these assignments at compile time.
 */
public final class CourseDetailActivity_MembersInjector {
  public static void injectGetShareUrlPresenter(CourseDetailActivity instance, GetShareUrlPresenter getShareUrlPresenter) {
    instance.getShareUrlPresenter = getShareUrlPresenter;
  }

  public static void injectSchoolDetailPresenter(CourseDetailActivity instance, SchoolDetailPresenter schoolDetailPresenter) {
    instance.schoolDetailPresenter = schoolDetailPresenter;
  }

  public static void injectUploadNetEaseStatisticsInfoPresenter(CourseDetailActivity instance, UploadNetEaseStatisticsInfoPresenter uploadNetEaseStatisticsInfoPresenter) {
    instance.uploadNetEaseStatisticsInfoPresenter = uploadNetEaseStatisticsInfoPresenter;
  }

  /**
   * SPUtils is an injected instance here, unlike MoreChooseFragment, which builds its own from the
   * context.
   */
  public static void injectSpUtils(CourseDetailActivity instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectAddBuyCourseListPresent(CourseDetailActivity instance, AddBuyCourseListPresent addBuyCourseListPresent) {
    instance.addBuyCourseListPresent = addBuyCourseListPresent;
  }

  /**
   * Supplies the presenter that initComponent attaches and initData calls, so this assignment has
   * to happen before either of them runs.
   */
  public static void injectCourseDetailPresenter(CourseDetailActivity instance, CourseDetailPresenter courseDetailPresenter) {
    instance.courseDetailPresenter = courseDetailPresenter;
  }

  public static void injectGetSelectCoursePresenter(CourseDetailActivity instance, GetSelectCoursePresenter getSelectCoursePresenter) {
    instance.getSelectCoursePresenter = getSelectCoursePresenter;
  }

  /**
   * Supplies the ToastUtils that the activity's failure callbacks use for server and error
   * messages.
   */
  public static void injectToastUtils(CourseDetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectGetPaymentCartCountPresenter(CourseDetailActivity instance, GetPaymentCartCountPresenter getPaymentCartCountPresenter) {
    instance.getPaymentCartCountPresenter = getPaymentCartCountPresenter;
  }

  public static void injectCourseCollectPresenter(CourseDetailActivity instance, CourseCollectPresenter courseCollectPresenter) {
    instance.courseCollectPresenter = courseCollectPresenter;
  }

  public static void injectGetMoneyOffActivityBarStylePresenter(CourseDetailActivity instance, GetMoneyOffActivityBarStylePresenter getMoneyOffActivityBarStylePresenter) {
    instance.getMoneyOffActivityBarStylePresenter = getMoneyOffActivityBarStylePresenter;
  }

  public static void injectRelatedCourseListPresenter(CourseDetailActivity instance, RelatedCourseListPresenter relatedCourseListPresenter) {
    instance.relatedCourseListPresenter = relatedCourseListPresenter;
  }
}
