/*
 * Attaches the seven view fields of ShiftCourseRecordListAdapter.ViewHolder to their views in the
 * record row, and clears them again in unbind.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftcourse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ShiftCourseRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private ShiftCourseRecordListAdapter.ViewHolder target;

  public ShiftCourseRecordListAdapter$ViewHolder_ViewBinding(
      ShiftCourseRecordListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or the view is not of the requested
    // class, so a layout missing any of these ids fails at holder creation.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOriginalClassName = Utils.findRequiredViewAsType(source, R.id.tv_original_class_name, "field 'tvOriginalClassName'", TextView.class);
    target.tvOriginalClassSection = Utils.findRequiredViewAsType(source, R.id.tv_original_class_section, "field 'tvOriginalClassSection'", TextView.class);
    target.tvTargetClassName = Utils.findRequiredViewAsType(source, R.id.tv_target_class_name, "field 'tvTargetClassName'", TextView.class);
    target.tvTargetClassSection = Utils.findRequiredViewAsType(source, R.id.tv_target_class_section, "field 'tvTargetClassSection'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShiftCourseRecordListAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer references the
    // views.
    target.tvDate = null;
    target.tvOriginalClassName = null;
    target.tvOriginalClassSection = null;
    target.tvTargetClassName = null;
    target.tvTargetClassSection = null;
    target.llItem = null;
    target.llDate = null;
  }
}
