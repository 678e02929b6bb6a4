/*
 * Attaches each view field of ShiftCourseListAdapter.ViewHolder to its view in the row layout, and
 * detaches them again in unbind. The constructor fills all eleven fields in one pass, and unbind
 * sets the same eleven fields back to null, so the two lists must name the same fields.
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

public class ShiftCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the binding as used up.
   */
  private ShiftCourseListAdapter.ViewHolder target;

  public ShiftCourseListAdapter$ViewHolder_ViewBinding(ShiftCourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches under source for the id and casts the view to the given class; Butter
    // Knife's findRequiredViewAsType throws when the id is missing or the view has another type,
    // and the quoted field description goes into that error.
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
    target.llSchoolInfo = Utils.findRequiredViewAsType(source, R.id.ll_school_info, "field 'llSchoolInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShiftCourseListAdapter.ViewHolder target = this.target;
    // Unbinding is one-shot: a second call finds target already null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the views, so the view tree is no
    // longer reachable through this holder.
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
    target.llSchoolInfo = null;
  }
}
