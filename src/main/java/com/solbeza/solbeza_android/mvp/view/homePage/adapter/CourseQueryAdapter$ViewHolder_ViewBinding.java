/*
 * Wires each view of one course-list row into the matching field of CourseQueryAdapter.ViewHolder,
 * and clears those fields again. The constructor looks up every view by its id in the inflated row
 * and stores it in the holder; unbind nulls the same twelve fields and releases the holder. The
 * two calls pair up: unbind can succeed only once per constructed binding.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseQueryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until unbind, and unbind uses
   * that null state to detect a second call.
   */
  private CourseQueryAdapter.ViewHolder target;

  @UiThread
  public CourseQueryAdapter$ViewHolder_ViewBinding(CourseQueryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is "required": if the id is absent from source or the view has another type, the
    // call fails with an exception naming the quoted field, so the constructor never leaves a
    // field silently null.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCourseStatus = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
    target.ivVerticalClassIndex = Utils.findRequiredViewAsType(source, R.id.iv_vertical_class_index, "field 'ivVerticalClassIndex'", ImageView.class);
    target.ivClassType = Utils.findRequiredViewAsType(source, R.id.iv_class_type, "field 'ivClassType'", TextView.class);
    target.tvVerticalClassName = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_name, "field 'tvVerticalClassName'", TextView.class);
    target.tvVerticalClassPresentation = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_presentation, "field 'tvVerticalClassPresentation'", TextView.class);
    target.tvVerticalClassPrice = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_price, "field 'tvVerticalClassPrice'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvCampusDistance = Utils.findRequiredViewAsType(source, R.id.tv_campus_distance, "field 'tvCampusDistance'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvClassBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_class_begin_time, "field 'tvClassBeginTime'", TextView.class);
    target.llClassTime = Utils.findRequiredViewAsType(source, R.id.ll_class_time, "field 'llClassTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseQueryAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing quietly, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvCourseStatus = null;
    target.ivVerticalClassIndex = null;
    target.ivClassType = null;
    target.tvVerticalClassName = null;
    target.tvVerticalClassPresentation = null;
    target.tvVerticalClassPrice = null;
    target.llContent = null;
    target.tvCampusDistance = null;
    target.tvLocation = null;
    target.tvClassBeginTime = null;
    target.llClassTime = null;
  }
}
