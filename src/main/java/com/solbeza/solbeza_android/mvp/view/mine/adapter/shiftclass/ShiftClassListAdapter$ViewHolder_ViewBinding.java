/*
 * Binds the eleven views of one shift-class list row holder by resource id when constructed, and
 * nulls them all on unbind. The holder's fields are assigned straight from the given source view,
 * so each id has to exist somewhere inside that row layout.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ShiftClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShiftClassListAdapter.ViewHolder target;

  public ShiftClassListAdapter$ViewHolder_ViewBinding(ShiftClassListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id, or a view whose class does not match the
    // declared type, fails construction with an exception naming the field.
    target.tvNumberOfIssue = Utils.findRequiredViewAsType(source, R.id.tv_number_of_issue, "field 'tvNumberOfIssue'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.ivTargetMore = Utils.findRequiredViewAsType(source, R.id.iv_target_more, "field 'ivTargetMore'", ImageView.class);
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    target.tvClassDate = Utils.findRequiredViewAsType(source, R.id.tv_class_date, "field 'tvClassDate'", TextView.class);
    target.tvClassPosition = Utils.findRequiredViewAsType(source, R.id.tv_class_position, "field 'tvClassPosition'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.btnShiftClass = Utils.findRequiredViewAsType(source, R.id.btn_shift_class, "field 'btnShiftClass'", Button.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llTargetMore = Utils.findRequiredViewAsType(source, R.id.ll_target_more, "field 'llTargetMore'", LinearLayout.class);
    // The school-info container is bound like the rest and is shown or hidden by the adapter
    // according to the class type.
    target.llSchoolInfo = Utils.findRequiredViewAsType(source, R.id.ll_school_info, "field 'llSchoolInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShiftClassListAdapter.ViewHolder target = this.target;
    // Unbinding twice is rejected, because the first call cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so no row view stays referenced after
    // release.
    target.tvNumberOfIssue = null;
    target.tvClassName = null;
    target.ivTargetMore = null;
    target.tvClassType = null;
    target.tvClassDate = null;
    target.tvClassPosition = null;
    target.tvTeacherName = null;
    target.btnShiftClass = null;
    target.llContent = null;
    target.llTargetMore = null;
    target.llSchoolInfo = null;
  }
}
