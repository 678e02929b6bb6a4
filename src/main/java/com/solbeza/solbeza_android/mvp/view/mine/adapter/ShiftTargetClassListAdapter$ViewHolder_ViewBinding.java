/*
 * Connects the views of one ShiftTargetClassListAdapter row holder to its inflated layout, and
 * later releases them. The constructor looks up each view by its resource id under the given root
 * view and stores it in the matching holder field. unbind clears those same fields. Each binding
 * can be unbound only once, and afterwards the holder holds no view references.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
   * Holds the holder whose fields this binding fills. It becomes null after unbind, and that null
   * is what the second-call check relies on.
   */
  private ShiftTargetClassListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. The source view must already contain every id listed below.
   */
  @UiThread
  public ShiftTargetClassListAdapter$ViewHolder_ViewBinding(
      ShiftTargetClassListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.tvTargetNumberOfIssue = Utils.findRequiredViewAsType(source, R.id.tv_target_number_of_issue, "field 'tvTargetNumberOfIssue'", TextView.class);
    target.tvTargetClassName = Utils.findRequiredViewAsType(source, R.id.tv_target_class_name, "field 'tvTargetClassName'", TextView.class);
    target.imgTargetMore = Utils.findRequiredViewAsType(source, R.id.img_target_more, "field 'imgTargetMore'", ImageView.class);
    target.tvTargetClassType = Utils.findRequiredViewAsType(source, R.id.tv_target_class_type, "field 'tvTargetClassType'", TextView.class);
    target.tvTargetClassDate = Utils.findRequiredViewAsType(source, R.id.tv_target_class_date, "field 'tvTargetClassDate'", TextView.class);
    target.tvTargetClassPosition = Utils.findRequiredViewAsType(source, R.id.tv_target_class_position, "field 'tvTargetClassPosition'", TextView.class);
    target.tvTargetTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_target_teacher_name, "field 'tvTargetTeacherName'", TextView.class);
    target.btnTargetShiftClass = Utils.findRequiredViewAsType(source, R.id.btn_target_shift_class, "field 'btnTargetShiftClass'", Button.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llTargetMore = Utils.findRequiredViewAsType(source, R.id.ll_target_more, "field 'llTargetMore'", LinearLayout.class);
  }

  /**
   * Sets every bound field back to null so the holder stops pointing at its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShiftTargetClassListAdapter.ViewHolder target = this.target;
    // A second call fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call stops at the check above rather than
    // clearing the fields again.
    this.target = null;

    target.tvTargetNumberOfIssue = null;
    target.tvTargetClassName = null;
    target.imgTargetMore = null;
    target.tvTargetClassType = null;
    target.tvTargetClassDate = null;
    target.tvTargetClassPosition = null;
    target.tvTargetTeacherName = null;
    target.btnTargetShiftClass = null;
    target.llContent = null;
    target.llTargetMore = null;
  }
}
