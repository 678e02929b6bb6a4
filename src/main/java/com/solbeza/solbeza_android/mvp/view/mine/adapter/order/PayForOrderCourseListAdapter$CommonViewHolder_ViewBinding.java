/*
 * Wires each view of the common order-course row into the matching field of
 * PayForOrderCourseListAdapter.CommonViewHolder, and later releases those views. The constructor
 * runs when ButterViewHolder's constructor calls ButterKnife.bind, which finds this class from the
 * holder's class name. It looks up every id inside the inflated row and stores each view straight
 * into the holder's package-private fields. unbind() clears the same fields and can run only once
 * per binding. The ids looked up here must stay in step with the @BindView fields declared on
 * CommonViewHolder.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.support.CircleImageView;
import com.solbeza.solbeza_android.R;

public final class PayForOrderCourseListAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It is kept so unbind() can clear them, and it is set to
   * null once they have been cleared.
   */
  private PayForOrderCourseListAdapter.CommonViewHolder target;

  /**
   * source is the root of the inflated row. All 32 lookups below search under it, so every one of
   * these ids must be present in the layout that onCreateViewHolder inflates for this holder.
   */
  public PayForOrderCourseListAdapter$CommonViewHolder_ViewBinding(
      PayForOrderCourseListAdapter.CommonViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception carrying the quoted field description when the id
    // is missing or the view cannot be cast to the given class. A layout edit that drops or
    // retypes a view therefore fails here, while the row is being created, rather than later as a
    // null field.
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassPresentation = Utils.findRequiredViewAsType(source, R.id.tv_class_presentation, "field 'tvClassPresentation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llMiddleContent = Utils.findRequiredViewAsType(source, R.id.ll_middle_content, "field 'llMiddleContent'", LinearLayout.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvFinalUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_unit_price, "field 'tvFinalUnitPrice'", TextView.class);
    target.tvMaterialsPrice = Utils.findRequiredViewAsType(source, R.id.tv_materials_price, "field 'tvMaterialsPrice'", TextView.class);
    target.llMaterialsPrice = Utils.findRequiredViewAsType(source, R.id.ll_materials_price, "field 'llMaterialsPrice'", LinearLayout.class);
    // This field and the other two typed as plain View are stored without a cast, so any widget
    // type in the layout is accepted for them.
    target.viewOtherCost = Utils.findRequiredView(source, R.id.view_other_cost, "field 'viewOtherCost'");
    target.viewOtherCostBelow = Utils.findRequiredView(source, R.id.view_other_cost_below, "field 'viewOtherCostBelow'");
    target.tvOtherCost = Utils.findRequiredViewAsType(source, R.id.tv_other_cost, "field 'tvOtherCost'", TextView.class);
    target.llOtherCost = Utils.findRequiredViewAsType(source, R.id.ll_other_cost, "field 'llOtherCost'", LinearLayout.class);
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
    target.llCourseStatus = Utils.findRequiredViewAsType(source, R.id.ll_course_status, "field 'llCourseStatus'", LinearLayout.class);
    target.tvCourseStatusOther = Utils.findRequiredViewAsType(source, R.id.tv_course_status_other, "field 'tvCourseStatusOther'", TextView.class);
    target.llCourseStatusOther = Utils.findRequiredViewAsType(source, R.id.ll_course_status_other, "field 'llCourseStatusOther'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvUnavailableCoupon = Utils.findRequiredViewAsType(source, R.id.tv_unavailable_coupon, "field 'tvUnavailableCoupon'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    // The view is cast to ImageView even though the field name starts with ll, because that is the
    // field's declared type in CommonViewHolder.
    target.llAvailableCoupon = Utils.findRequiredViewAsType(source, R.id.ll_available_coupon, "field 'llAvailableCoupon'", ImageView.class);
    target.llCouponSelect = Utils.findRequiredViewAsType(source, R.id.ll_coupon_select, "field 'llCouponSelect'", LinearLayout.class);
    target.tvStageNum = Utils.findRequiredViewAsType(source, R.id.tv_stage_num, "field 'tvStageNum'", TextView.class);
    target.llSchoolName = Utils.findRequiredViewAsType(source, R.id.ll_school_name, "field 'llSchoolName'", LinearLayout.class);
    // The cast means the layout must use the library's CircleImageView for this id.
    target.ivTeacherHeader = Utils.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", CircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.llTeacherLayout = Utils.findRequiredViewAsType(source, R.id.ll_teacher_layout, "field 'llTeacherLayout'", LinearLayout.class);
    target.ivCouponRight = Utils.findRequiredViewAsType(source, R.id.iv_coupon_right, "field 'ivCouponRight'", ImageView.class);
    target.viewCouponDivider = Utils.findRequiredView(source, R.id.view_coupon_divider, "field 'viewCouponDivider'");
  }

  @Override
  public void unbind() {
    PayForOrderCourseListAdapter.CommonViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views. Any code that
    // touches these fields after unbind() will see null.
    target.ivCourse = null;
    target.tvClassName = null;
    target.tvClassPresentation = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvLocation = null;
    target.llMiddleContent = null;
    target.tvCoursePrice = null;
    target.tvFinalUnitPrice = null;
    target.tvMaterialsPrice = null;
    target.llMaterialsPrice = null;
    target.viewOtherCost = null;
    target.viewOtherCostBelow = null;
    target.tvOtherCost = null;
    target.llOtherCost = null;
    target.tvPayCount = null;
    target.llCourseStatus = null;
    target.tvCourseStatusOther = null;
    target.llCourseStatusOther = null;
    target.llContent = null;
    target.llItem = null;
    target.tvUnavailableCoupon = null;
    target.tvCouponPrice = null;
    target.llAvailableCoupon = null;
    target.llCouponSelect = null;
    target.tvStageNum = null;
    target.llSchoolName = null;
    target.ivTeacherHeader = null;
    target.tvTeacherName = null;
    target.llTeacherLayout = null;
    target.ivCouponRight = null;
    target.viewCouponDivider = null;
  }
}
