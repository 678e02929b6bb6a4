/*
 * Connects each of the eight views of a CourseStageAdapter.ViewHolder to its id in the
 * course-stage row and releases them all on unbind, so the holder keeps no view references
 * afterward.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseStageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseStageAdapter.ViewHolder target;

  public CourseStageAdapter$ViewHolder_ViewBinding(CourseStageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class raises an error whose
    // message names the quoted field. The ids here must stay in step with item_course_stage and
    // with the holder's declared view types.
    target.tvStageNum = Utils.findRequiredViewAsType(source, R.id.tv_stage_num, "field 'tvStageNum'", TextView.class);
    target.tvStageInfo = Utils.findRequiredViewAsType(source, R.id.tv_stage_info, "field 'tvStageInfo'", TextView.class);
    target.ivQuotaIcon = Utils.findRequiredViewAsType(source, R.id.iv_quota_icon, "field 'ivQuotaIcon'", ImageView.class);
    target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
    target.tvCourseOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_original_price, "field 'tvCourseOriginalPrice'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvTextOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_text_original_price, "field 'tvTextOriginalPrice'", TextView.class);
    target.tvOnlineClassTag = Utils.findRequiredViewAsType(source, R.id.tv_online_class_tag, "field 'tvOnlineClassTag'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseStageAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws IllegalStateException
    // instead of nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStageNum = null;
    target.tvStageInfo = null;
    target.ivQuotaIcon = null;
    target.tvQuota = null;
    target.tvCourseOriginalPrice = null;
    target.tvCoursePrice = null;
    target.tvTextOriginalPrice = null;
    target.tvOnlineClassTag = null;
  }
}
