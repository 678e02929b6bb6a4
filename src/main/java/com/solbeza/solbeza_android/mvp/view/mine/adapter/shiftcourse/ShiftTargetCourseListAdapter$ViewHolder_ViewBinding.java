/*
 * Connects a course-card row holder to the views in its inflated row layout, and releases those
 * references later. The constructor looks up twelve views by id under the source view and stores
 * each in the matching holder field. unbind nulls the same twelve fields and drops the holder, so
 * each instance can unbind only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftcourse;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ShiftTargetCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which also marks the binding as cleared.
   */
  private ShiftTargetCourseListAdapter.ViewHolder target;

  public ShiftTargetCourseListAdapter$ViewHolder_ViewBinding(
      ShiftTargetCourseListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given type. Otherwise ButterKnife
    // throws, and the quoted field name appears in that error message.
    target.tvNumberOfIssue = Utils.findRequiredViewAsType(source, R.id.tv_number_of_issue, "field 'tvNumberOfIssue'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    target.tvClassDate = Utils.findRequiredViewAsType(source, R.id.tv_class_date, "field 'tvClassDate'", TextView.class);
    target.tvClassPosition = Utils.findRequiredViewAsType(source, R.id.tv_class_position, "field 'tvClassPosition'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.btnShiftCourse = Utils.findRequiredViewAsType(source, R.id.btn_shift_course, "field 'btnShiftCourse'", Button.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShiftTargetCourseListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means the holder no longer refers to the row's views once it is
    // released.
    target.tvNumberOfIssue = null;
    target.tvClassName = null;
    target.ivMore = null;
    target.llMore = null;
    target.tvClassType = null;
    target.tvClassDate = null;
    target.tvClassPosition = null;
    target.tvTeacherName = null;
    target.btnShiftCourse = null;
    target.llContent = null;
    target.llPosition = null;
    target.llTeacher = null;
  }
}
