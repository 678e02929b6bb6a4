/*
 * Connects the views of one course row layout to the fields of
 * CourseSelectionListAdapter.CourseViewHolder for ButterKnife. The constructor looks up nineteen
 * views by resource ID in the given row view, checks each one's type and stores it on the holder.
 * unbind later clears the same nineteen fields. The constructor must run before the holder's
 * fields are read, and unbind may run only once per instance.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.support.CircleImageView;
import com.solbeza.solbeza_android.R;

public class CourseSelectionListAdapter$CourseViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set until unbind, and a null here marks the bindings as
   * already cleared.
   */
  private CourseSelectionListAdapter.CourseViewHolder target;

  /**
   * Every lookup is required. A missing view, or a view of a different class than requested, makes
   * the lookup fail with an error that quotes the given field description, such as "field
   * 'tvTime'". The holder is then left partly filled.
   */
  @UiThread
  public CourseSelectionListAdapter$CourseViewHolder_ViewBinding(
      CourseSelectionListAdapter.CourseViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvCourseStatus = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
    target.ivCourse = Utils.findRequiredViewAsType(source, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    target.tvVerticalClassName = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_name, "field 'tvVerticalClassName'", TextView.class);
    target.tvVerticalClassPresentation = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_presentation, "field 'tvVerticalClassPresentation'", TextView.class);
    target.tvVerticalClassPrice = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_price, "field 'tvVerticalClassPrice'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvCampusDistance = Utils.findRequiredViewAsType(source, R.id.tv_campus_distance, "field 'tvCampusDistance'", TextView.class);
    target.tvClassBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_class_begin_time, "field 'tvClassBeginTime'", TextView.class);
    target.llSchoolName = Utils.findRequiredViewAsType(source, R.id.ll_school_name, "field 'llSchoolName'", LinearLayout.class);
    target.llClassTime = Utils.findRequiredViewAsType(source, R.id.ll_class_time, "field 'llClassTime'", LinearLayout.class);
    target.tvMoneyOffAmount = Utils.findRequiredViewAsType(source, R.id.tv_money_off_amount, "field 'tvMoneyOffAmount'", TextView.class);
    target.tvTagOfClassType = Utils.findRequiredViewAsType(source, R.id.tv_tag_of_class_type, "field 'tvTagOfClassType'", TextView.class);
    target.rlTagOfClassType = Utils.findRequiredViewAsType(source, R.id.rl_tag_of_class_type, "field 'rlTagOfClassType'", RelativeLayout.class);
    target.ivTeacherHeader = Utils.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", CircleImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.llTeacherLayout = Utils.findRequiredViewAsType(source, R.id.ll_teacher_layout, "field 'llTeacherLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSelectionListAdapter.CourseViewHolder target = this.target;
    // A second call to unbind reaches this check after the first call has nulled target, so it
    // throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared. After this the binding object
    // no longer holds the holder, and the holder no longer holds its views.
    this.target = null;

    target.tvTime = null;
    target.tvLocation = null;
    target.tvCourseStatus = null;
    target.ivCourse = null;
    target.tvClassType = null;
    target.tvVerticalClassName = null;
    target.tvVerticalClassPresentation = null;
    target.tvVerticalClassPrice = null;
    target.llContent = null;
    target.tvCampusDistance = null;
    target.tvClassBeginTime = null;
    target.llSchoolName = null;
    target.llClassTime = null;
    target.tvMoneyOffAmount = null;
    target.tvTagOfClassType = null;
    target.rlTagOfClassType = null;
    target.ivTeacherHeader = null;
    target.tvTeacherName = null;
    target.llTeacherLayout = null;
  }
}
