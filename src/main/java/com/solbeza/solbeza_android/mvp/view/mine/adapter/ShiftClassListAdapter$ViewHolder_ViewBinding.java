/*
 * Connects each field of a shift-class list row holder to its view in an inflated item layout, and
 * later releases those references. The constructor fills all ten holder fields from the source
 * view by resource id. unbind() nulls the same fields and forgets the holder. Only one unbind is
 * allowed per binding.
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

public class ShiftClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; it is null once unbind() has run, which
   * marks the binding as spent.
   */
  private ShiftClassListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws if its id is absent from source or the view has
   * a different class; the quoted field name appears in that error message.
   */
  @UiThread
  public ShiftClassListAdapter$ViewHolder_ViewBinding(ShiftClassListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNumberOfIssue = Utils.findRequiredViewAsType(source, R.id.tv_number_of_issue, "field 'tvNumberOfIssue'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.imgTargetMore = Utils.findRequiredViewAsType(source, R.id.img_target_more, "field 'imgTargetMore'", ImageView.class);
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    target.tvClassDate = Utils.findRequiredViewAsType(source, R.id.tv_class_date, "field 'tvClassDate'", TextView.class);
    target.tvClassPosition = Utils.findRequiredViewAsType(source, R.id.tv_class_position, "field 'tvClassPosition'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.btnShiftClass = Utils.findRequiredViewAsType(source, R.id.btn_shift_class, "field 'btnShiftClass'", Button.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llTargetMore = Utils.findRequiredViewAsType(source, R.id.ll_target_more, "field 'llTargetMore'", LinearLayout.class);
  }

  /**
   * Clears the binding exactly once: it reads the holder into a local, nulls this.target, then
   * nulls each view field so the holder no longer keeps the row's views alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShiftClassListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumberOfIssue = null;
    target.tvClassName = null;
    target.imgTargetMore = null;
    target.tvClassType = null;
    target.tvClassDate = null;
    target.tvClassPosition = null;
    target.tvTeacherName = null;
    target.btnShiftClass = null;
    target.llContent = null;
    target.llTargetMore = null;
  }
}
