/*
 * Connects the fields of OrderCourseAdapter.ViewHolder to the views of one inflated order-course
 * row, and later releases them. The constructor looks up each field's id under the row's root view
 * and stores the result directly in the holder's package-visible fields. unbind clears the same
 * fields in the same order. ButterKnife.bind in the holder's constructor reaches this class
 * through its name, so the name and the field list must stay in step with the holder's @BindView
 * fields.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class OrderCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private OrderCourseAdapter.ViewHolder target;

  /**
   * Runs on the UI thread right after the row is inflated. Every lookup is required: if an id is
   * missing under source, or the view is not of the requested class, the lookup throws instead of
   * leaving the field null. The quoted field name is what appears in that error.
   */
  @UiThread
  public OrderCourseAdapter$ViewHolder_ViewBinding(OrderCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivVerticalClassIndex = Utils.findRequiredViewAsType(source, R.id.iv_vertical_class_index, "field 'ivVerticalClassIndex'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassPresentation = Utils.findRequiredViewAsType(source, R.id.tv_class_presentation, "field 'tvClassPresentation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llMiddleContent = Utils.findRequiredViewAsType(source, R.id.ll_middle_content, "field 'llMiddleContent'", LinearLayout.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvFinalUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_unit_price, "field 'tvFinalUnitPrice'", TextView.class);
    target.tvAvailableCoupon = Utils.findRequiredViewAsType(source, R.id.tv_available_coupon, "field 'tvAvailableCoupon'", TextView.class);
    target.llAvailableCoupon = Utils.findRequiredViewAsType(source, R.id.ll_available_coupon, "field 'llAvailableCoupon'", LinearLayout.class);
    target.tvUnavailableCoupon = Utils.findRequiredViewAsType(source, R.id.tv_unavailable_coupon, "field 'tvUnavailableCoupon'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.ivCouponRight = Utils.findRequiredViewAsType(source, R.id.iv_coupon_right, "field 'ivCouponRight'", ImageView.class);
    // viewCouponDivider, viewOtherCost and viewOtherCostBelow are plain View fields, so they use
    // the untyped lookup with no cast.
    target.viewCouponDivider = Utils.findRequiredView(source, R.id.view_coupon_divider, "field 'viewCouponDivider'");
    target.llCouponSelect = Utils.findRequiredViewAsType(source, R.id.ll_coupon_select, "field 'llCouponSelect'", LinearLayout.class);
    target.tvMaterialsPrice = Utils.findRequiredViewAsType(source, R.id.tv_materials_price, "field 'tvMaterialsPrice'", TextView.class);
    target.llMaterialsPrice = Utils.findRequiredViewAsType(source, R.id.ll_materials_price, "field 'llMaterialsPrice'", LinearLayout.class);
    target.viewOtherCost = Utils.findRequiredView(source, R.id.view_other_cost, "field 'viewOtherCost'");
    target.tvOtherCost = Utils.findRequiredViewAsType(source, R.id.tv_other_cost, "field 'tvOtherCost'", TextView.class);
    target.llOtherCost = Utils.findRequiredViewAsType(source, R.id.ll_other_cost, "field 'llOtherCost'", LinearLayout.class);
    target.viewOtherCostBelow = Utils.findRequiredView(source, R.id.view_other_cost_below, "field 'viewOtherCostBelow'");
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
    target.llCourseStatus = Utils.findRequiredViewAsType(source, R.id.ll_course_status, "field 'llCourseStatus'", LinearLayout.class);
    target.tvCourseStatusOther = Utils.findRequiredViewAsType(source, R.id.tv_course_status_other, "field 'tvCourseStatusOther'", TextView.class);
    target.llCourseStatusOther = Utils.findRequiredViewAsType(source, R.id.ll_course_status_other, "field 'llCourseStatusOther'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvStageNum = Utils.findRequiredViewAsType(source, R.id.tv_stage_num, "field 'tvStageNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCourseAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails fast rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a call made while clearing is still in progress is also
    // rejected.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. Any use of a field
    // after this point sees null.
    target.ivVerticalClassIndex = null;
    target.tvClassName = null;
    target.tvClassPresentation = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvLocation = null;
    target.llMiddleContent = null;
    target.tvCoursePrice = null;
    target.tvFinalUnitPrice = null;
    target.tvAvailableCoupon = null;
    target.llAvailableCoupon = null;
    target.tvUnavailableCoupon = null;
    target.tvCouponPrice = null;
    target.ivCouponRight = null;
    target.viewCouponDivider = null;
    target.llCouponSelect = null;
    target.tvMaterialsPrice = null;
    target.llMaterialsPrice = null;
    target.viewOtherCost = null;
    target.tvOtherCost = null;
    target.llOtherCost = null;
    target.viewOtherCostBelow = null;
    target.tvPayCount = null;
    target.llCourseStatus = null;
    target.tvCourseStatusOther = null;
    target.llCourseStatusOther = null;
    target.llContent = null;
    target.llItem = null;
    target.tvStageNum = null;
  }
}
