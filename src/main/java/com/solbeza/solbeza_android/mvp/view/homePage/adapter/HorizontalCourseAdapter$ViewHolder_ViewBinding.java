/*
 * Connects a HorizontalCourseAdapter.ViewHolder to the course card container, its name, price,
 * status and discount labels, and the discount marker view, and releases them on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class HorizontalCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HorizontalCourseAdapter.ViewHolder target;

  public HorizontalCourseAdapter$ViewHolder_ViewBinding(
      HorizontalCourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the inflated item view or has another
    // type, so the layout and the holder fields must stay in step.
    target.llHorizontalClass = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_class, "field 'llHorizontalClass'", LinearLayout.class);
    target.tvHorizontalClassName = Utils.findRequiredViewAsType(source, R.id.tv_horizontal_class_name, "field 'tvHorizontalClassName'", TextView.class);
    target.tvHorizontalClassPrice = Utils.findRequiredViewAsType(source, R.id.tv_horizontal_class_price, "field 'tvHorizontalClassPrice'", TextView.class);
    target.tvCourseStatus = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
    target.tvMoneyOffInfo = Utils.findRequiredViewAsType(source, R.id.tv_money_off_info, "field 'tvMoneyOffInfo'", TextView.class);
    // Fetched as a plain View, so only its presence is checked.
    target.viewMoneyOffInfo = Utils.findRequiredView(source, R.id.view_money_off_info, "field 'viewMoneyOffInfo'");
  }

  @Override
  public void unbind() {
    HorizontalCourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws rather than running twice.
    this.target = null;

    target.llHorizontalClass = null;
    target.tvHorizontalClassName = null;
    target.tvHorizontalClassPrice = null;
    target.tvCourseStatus = null;
    target.tvMoneyOffInfo = null;
    target.viewMoneyOffInfo = null;
  }
}
