/*
 * Static setters that write each dependency straight into a PaidOrderDetailActivity field, one
 * setter per field.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter;

public final class PaidOrderDetailActivity_MembersInjector {
  /**
   * The three presenter fields are inherited from PaidOrderActivity; only toastUtils is declared
   * in PaidOrderDetailActivity.
   */
  public static void injectMaterialPricePresenter(PaidOrderDetailActivity instance, MaterialPricePresenter materialPricePresenter) {
    instance.materialPricePresenter = materialPricePresenter;
  }

  /**
   * Supplies the ToastUtils that showErrorInfo uses.
   */
  public static void injectToastUtils(PaidOrderDetailActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectOrderDetailPresenter(PaidOrderDetailActivity instance, OrderDetailPresenter orderDetailPresenter) {
    instance.orderDetailPresenter = orderDetailPresenter;
  }

  public static void injectCourseDetailPresenter(PaidOrderDetailActivity instance, CourseDetailPresenter courseDetailPresenter) {
    instance.courseDetailPresenter = courseDetailPresenter;
  }
}
