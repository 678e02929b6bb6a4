/*
 * Binds the four view fields of ShiftClassCoursePlanInnerAdapter.ViewHolder to views in one row,
 * looking each up by id with findRequiredViewAsType, which throws for a missing or mistyped view.
 * unbind nulls the fields and throws if called a second time.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ShiftClassCoursePlanInnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and that state is what the guard in unbind tests.
   */
  private ShiftClassCoursePlanInnerAdapter.ViewHolder target;

  @UiThread
  public ShiftClassCoursePlanInnerAdapter$ViewHolder_ViewBinding(
      ShiftClassCoursePlanInnerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiftClassCoursePlanInnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the exception above.
    this.target = null;

    target.tvName = null;
    target.tvBeginDate = null;
    target.tvBeginTime = null;
    target.llItem = null;
  }
}
