/*
 * Stores the ten views of the row inflated for Item1V1ViewHolder into that holder's fields, and
 * clears them again in unbind(). As with the common binding, the constructor runs from
 * ButterKnife.bind inside the holder's constructor, every lookup is required, and unbind() can be
 * called only once before it throws.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public final class PayForOrderCourseListAdapter$Item1V1ViewHolder_ViewBinding implements Unbinder {
  private PayForOrderCourseListAdapter.Item1V1ViewHolder target;

  /**
   * Each id must exist under source, the item_buy_course_list_order_1v1_new row, and must have the
   * cast type. Otherwise the lookup throws while the holder is being built.
   */
  public PayForOrderCourseListAdapter$Item1V1ViewHolder_ViewBinding(
      PayForOrderCourseListAdapter.Item1V1ViewHolder target, View source) {
    this.target = target;

    // tvClassType is bound only for this holder; the common row has no view with this id.
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassPresentation = Utils.findRequiredViewAsType(source, R.id.tv_class_presentation, "field 'tvClassPresentation'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llMiddleContent = Utils.findRequiredViewAsType(source, R.id.ll_middle_content, "field 'llMiddleContent'", LinearLayout.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvFinalUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_unit_price, "field 'tvFinalUnitPrice'", TextView.class);
    target.tvMaterialsPrice = Utils.findRequiredViewAsType(source, R.id.tv_materials_price, "field 'tvMaterialsPrice'", TextView.class);
    target.llMaterialsPrice = Utils.findRequiredViewAsType(source, R.id.ll_materials_price, "field 'llMaterialsPrice'", LinearLayout.class);
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PayForOrderCourseListAdapter.Item1V1ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a later call fail the null check above instead of
    // clearing the fields a second time.
    this.target = null;

    target.tvClassType = null;
    target.tvClassName = null;
    target.tvClassPresentation = null;
    target.tvLocation = null;
    target.llMiddleContent = null;
    target.tvCoursePrice = null;
    target.tvFinalUnitPrice = null;
    target.tvMaterialsPrice = null;
    target.llMaterialsPrice = null;
    target.tvPayCount = null;
  }
}
