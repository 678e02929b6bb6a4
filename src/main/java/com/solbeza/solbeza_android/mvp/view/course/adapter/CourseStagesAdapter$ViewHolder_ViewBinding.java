/*
 * Connects a CourseStagesAdapter.ViewHolder to the six text views of a stage row. The constructor
 * finds each view by ID in the source view and assigns it to the matching holder field, failing
 * with an error that names the field if a view is missing. unbind nulls all six fields, and it may
 * run only once.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseStagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here means the bindings were already released, and a second unbind
   * throws.
   */
  private CourseStagesAdapter.ViewHolder target;

  @UiThread
  public CourseStagesAdapter$ViewHolder_ViewBinding(CourseStagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvStageNum = Utils.findRequiredViewAsType(source, R.id.tv_stage_num, "field 'tvStageNum'", TextView.class);
    target.tvStageInfo = Utils.findRequiredViewAsType(source, R.id.tv_stage_info, "field 'tvStageInfo'", TextView.class);
    target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
    // The original-price value and its label are looked up as separate views because the adapter
    // shows or hides the pair together.
    target.tvCourseOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_original_price, "field 'tvCourseOriginalPrice'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvTextOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_text_original_price, "field 'tvTextOriginalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseStagesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStageNum = null;
    target.tvStageInfo = null;
    target.tvQuota = null;
    target.tvCourseOriginalPrice = null;
    target.tvCoursePrice = null;
    target.tvTextOriginalPrice = null;
  }
}
