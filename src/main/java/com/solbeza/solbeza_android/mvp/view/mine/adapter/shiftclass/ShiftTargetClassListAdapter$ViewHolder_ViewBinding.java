/*
 * Wires the eleven views of one target-class row into the fields of
 * ShiftTargetClassListAdapter.ViewHolder and releases them again. The constructor looks up each
 * view by id inside the row's root view and casts it to the field's type. unbind drops the holder
 * reference and nulls every field, and it can run only once.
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

public class ShiftTargetClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private ShiftTargetClassListAdapter.ViewHolder target;

  public ShiftTargetClassListAdapter$ViewHolder_ViewBinding(
      ShiftTargetClassListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the row layout or the view has another
    // type, ButterKnife throws with the quoted field name in its message, so these ids must stay
    // in step with item_shift_target_class_list.
    target.tvTargetNumberOfIssue = Utils.findRequiredViewAsType(source, R.id.tv_target_number_of_issue, "field 'tvTargetNumberOfIssue'", TextView.class);
    target.tvTargetClassName = Utils.findRequiredViewAsType(source, R.id.tv_target_class_name, "field 'tvTargetClassName'", TextView.class);
    target.ivTargetMore = Utils.findRequiredViewAsType(source, R.id.iv_target_more, "field 'ivTargetMore'", ImageView.class);
    target.tvTargetClassType = Utils.findRequiredViewAsType(source, R.id.tv_target_class_type, "field 'tvTargetClassType'", TextView.class);
    target.tvTargetClassDate = Utils.findRequiredViewAsType(source, R.id.tv_target_class_date, "field 'tvTargetClassDate'", TextView.class);
    target.tvTargetClassPosition = Utils.findRequiredViewAsType(source, R.id.tv_target_class_position, "field 'tvTargetClassPosition'", TextView.class);
    target.tvTargetTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_target_teacher_name, "field 'tvTargetTeacherName'", TextView.class);
    target.btnTargetShiftClass = Utils.findRequiredViewAsType(source, R.id.btn_target_shift_class, "field 'btnTargetShiftClass'", Button.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llTargetMore = Utils.findRequiredViewAsType(source, R.id.ll_target_more, "field 'llTargetMore'", LinearLayout.class);
    target.llSchoolInfo = Utils.findRequiredViewAsType(source, R.id.ll_school_info, "field 'llSchoolInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShiftTargetClassListAdapter.ViewHolder target = this.target;
    // A second call fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent before the fields are released.
    this.target = null;

    target.tvTargetNumberOfIssue = null;
    target.tvTargetClassName = null;
    target.ivTargetMore = null;
    target.tvTargetClassType = null;
    target.tvTargetClassDate = null;
    target.tvTargetClassPosition = null;
    target.tvTargetTeacherName = null;
    target.btnTargetShiftClass = null;
    target.llContent = null;
    target.llTargetMore = null;
    target.llSchoolInfo = null;
  }
}
