/*
 * Fills the three presenter fields of a PaidOrderActivity from Dagger providers. injectMembers
 * draws one instance from each provider, in the order order-detail, course-detail and
 * material-price, and assigns it through the static inject methods. Those methods can also be
 * called directly with given instances. They write package-private fields, which is why the class
 * sits in the activity's package.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import com.solbeza.solbeza_android.mvp.presenter.CourseDetailPresenter;
import com.solbeza.solbeza_android.mvp.presenter.MaterialPricePresenter;
import com.solbeza.solbeza_android.mvp.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidOrderActivity_MembersInjector implements MembersInjector<PaidOrderActivity> {
  /**
   * Each provider's get is called once per injectMembers call. Whether it returns a new or a
   * shared instance depends on the binding's scope.
   */
  private final Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private final Provider<CourseDetailPresenter> courseDetailPresenterProvider;

  private final Provider<MaterialPricePresenter> materialPricePresenterProvider;

  public PaidOrderActivity_MembersInjector(
      Provider<OrderDetailPresenter> orderDetailPresenterProvider,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider,
      Provider<MaterialPricePresenter> materialPricePresenterProvider) {
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
    this.courseDetailPresenterProvider = courseDetailPresenterProvider;
    this.materialPricePresenterProvider = materialPricePresenterProvider;
  }

  /**
   * Same as calling the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PaidOrderActivity> create(
      Provider<OrderDetailPresenter> orderDetailPresenterProvider,
      Provider<CourseDetailPresenter> courseDetailPresenterProvider,
      Provider<MaterialPricePresenter> materialPricePresenterProvider) {
    return new PaidOrderActivity_MembersInjector(
        orderDetailPresenterProvider, courseDetailPresenterProvider, materialPricePresenterProvider);
  }

  @Override
  public void injectMembers(PaidOrderActivity instance) {
    // Order matters only if the providers have side effects, since each assignment is independent
    // of the others.
    injectOrderDetailPresenter(instance, orderDetailPresenterProvider.get());
    injectCourseDetailPresenter(instance, courseDetailPresenterProvider.get());
    injectMaterialPricePresenter(instance, materialPricePresenterProvider.get());
  }

  public static void injectOrderDetailPresenter(PaidOrderActivity instance,
      OrderDetailPresenter orderDetailPresenter) {
    instance.orderDetailPresenter = orderDetailPresenter;
  }

  public static void injectCourseDetailPresenter(PaidOrderActivity instance,
      CourseDetailPresenter courseDetailPresenter) {
    instance.courseDetailPresenter = courseDetailPresenter;
  }

  public static void injectMaterialPricePresenter(PaidOrderActivity instance,
      MaterialPricePresenter materialPricePresenter) {
    instance.materialPricePresenter = materialPricePresenter;
  }
}
