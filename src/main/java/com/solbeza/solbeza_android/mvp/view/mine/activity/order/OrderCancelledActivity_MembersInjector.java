/*
 * Fills the four injected fields of OrderCancelledActivity from one provider each. injectMembers
 * pulls a value from every provider on each call and hands it to a static setter, in this order:
 * order-detail presenter, course-detail presenter, toast utility, material-price presenter. The
 * setters write straight into the activity's package-private fields, which is why this class sits
 * in the same package.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.lorlerex.util.ToastUtils;
import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCancelledActivity_MembersInjector
    implements MembersInjector<OrderCancelledActivity> {
  private final Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  private final Provider<ToastUtils> toastUtilsProvider;

  private final Provider<MaterialPricePresenter> materialPricePresenterProvider;

  /**
   * Only keeps the providers; no value is obtained from them until injectMembers runs.
   */
  public OrderCancelledActivity_MembersInjector(
      Provider<OrderDetailPresenter> orderDetailPresenterProvider,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<MaterialPricePresenter> materialPricePresenterProvider) {
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
    this.toastUtilsProvider = toastUtilsProvider;
    this.materialPricePresenterProvider = materialPricePresenterProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and simply forwards them to it.
   */
  public static MembersInjector<OrderCancelledActivity> create(
      Provider<OrderDetailPresenter> orderDetailPresenterProvider,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider,
      Provider<ToastUtils> toastUtilsProvider,
      Provider<MaterialPricePresenter> materialPricePresenterProvider) {
    return new OrderCancelledActivity_MembersInjector(
        orderDetailPresenterProvider, courseDetailPresenterProvider, toastUtilsProvider, materialPricePresenterProvider);
  }

  @Override
  public void injectMembers(OrderCancelledActivity instance) {
    // get() is called once per provider on each injection, so whether two activities share a
    // presenter depends on each provider's scope, not on this class.
    injectOrderDetailPresenter(instance, orderDetailPresenterProvider.get());
    injectCourseDetailPresenter(instance, courseDetailPresenterProvider.get());
    injectToastUtils(instance, toastUtilsProvider.get());
    injectMaterialPricePresenter(instance, materialPricePresenterProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector.
   */
  public static void injectOrderDetailPresenter(OrderCancelledActivity instance,
      OrderDetailPresenter orderDetailPresenter) {
    instance.orderDetailPresenter = orderDetailPresenter;
  }

  public static void injectCourseDetailPresenter(OrderCancelledActivity instance,
      CourseDetailPresenter courseDetailPresenter) {
    instance.courseDetailPresenter = courseDetailPresenter;
  }

  public static void injectToastUtils(OrderCancelledActivity instance, ToastUtils toastUtils) {
    instance.toastUtils = toastUtils;
  }

  public static void injectMaterialPricePresenter(OrderCancelledActivity instance,
      MaterialPricePresenter materialPricePresenter) {
    instance.materialPricePresenter = materialPricePresenter;
  }
}
