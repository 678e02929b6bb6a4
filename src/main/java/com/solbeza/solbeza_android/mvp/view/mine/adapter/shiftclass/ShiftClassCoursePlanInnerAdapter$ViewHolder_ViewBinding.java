/*
 * Binds the four views of one course-plan row holder by resource id when it is constructed, and
 * clears those fields again on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ShiftClassCoursePlanInnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShiftClassCoursePlanInnerAdapter.ViewHolder target;

  public ShiftClassCoursePlanInnerAdapter$ViewHolder_ViewBinding(
      ShiftClassCoursePlanInnerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup in the constructor is required, so a layout without one of these ids makes
    // construction fail instead of leaving a field null.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShiftClassCoursePlanInnerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row views once the binding is
    // released.
    target.tvName = null;
    target.tvBeginDate = null;
    target.tvBeginTime = null;
    target.clItem = null;
  }
}
