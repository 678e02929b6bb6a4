/*
 * Connects each view field of a BuyCourseListAdapter.ViewHolder to the view with the matching id
 * inside one list row, and later clears those fields again. The constructor fills all twenty-one
 * fields from the row view right away. unbind() then nulls the same fields and may be called only
 * once per binding. ButterKnife.bind in the ViewHolder constructor creates this binding.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class BuyCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it is set to null by unbind(), which is how a second unbind is
   * detected.
   */
  private BuyCourseListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Every lookup is required, so if the row layout lacks one of these
   * ids, the constructor throws and the holder is never built.
   */
  @UiThread
  public BuyCourseListAdapter$ViewHolder_ViewBinding(BuyCourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description ends up in the exception message when the id is missing or the
    // view is not a LinearLayout.
    target.rightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'rightView'", LinearLayout.class);
    // top and topRight are plain View fields, so they are looked up without a type check.
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.topRight = Utils.findRequiredView(source, R.id.top_right, "field 'topRight'");
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.ivDeleteRight = Utils.findRequiredViewAsType(source, R.id.iv_delete_right, "field 'ivDeleteRight'", ImageView.class);
    target.ivVerticalClassIndex = Utils.findRequiredViewAsType(source, R.id.iv_vertical_class_index, "field 'ivVerticalClassIndex'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassPresentation = Utils.findRequiredViewAsType(source, R.id.tv_class_presentation, "field 'tvClassPresentation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llMiddleContent = Utils.findRequiredViewAsType(source, R.id.ll_middle_content, "field 'llMiddleContent'", LinearLayout.class);
    target.tvCourseStatus = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
    target.llCourseStatus = Utils.findRequiredViewAsType(source, R.id.ll_course_status, "field 'llCourseStatus'", LinearLayout.class);
    target.tvCourseStatusOther = Utils.findRequiredViewAsType(source, R.id.tv_course_status_other, "field 'tvCourseStatusOther'", TextView.class);
    target.llCourseStatusOther = Utils.findRequiredViewAsType(source, R.id.ll_course_status_other, "field 'llCourseStatusOther'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.tvStageNum = Utils.findRequiredViewAsType(source, R.id.tv_stage_num, "field 'tvStageNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCourseListAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer points at
    // the holder even while it is being cleared.
    this.target = null;

    target.rightView = null;
    target.top = null;
    target.topRight = null;
    target.ivChoose = null;
    target.llChoose = null;
    target.ivDeleteRight = null;
    target.ivVerticalClassIndex = null;
    target.tvClassName = null;
    target.tvClassPresentation = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvLocation = null;
    target.llMiddleContent = null;
    target.tvCourseStatus = null;
    target.tvPayCount = null;
    target.llCourseStatus = null;
    target.tvCourseStatusOther = null;
    target.llCourseStatusOther = null;
    target.llContent = null;
    target.contentView = null;
    target.tvStageNum = null;
  }
}
