/*
 * Binds the four views of one class-transfer record row holder by resource id when constructed,
 * and nulls them on unbind. Each lookup is required, so a layout missing any of these ids fails at
 * construction; a second unbind throws because the stored target is already cleared.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.shiftclass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ShiftClassRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShiftClassRecordListAdapter.ViewHolder target;

  public ShiftClassRecordListAdapter$ViewHolder_ViewBinding(ShiftClassRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOriginalClassName = Utils.findRequiredViewAsType(source, R.id.tv_original_class_name, "field 'tvOriginalClassName'", TextView.class);
    target.tvNowClassName = Utils.findRequiredViewAsType(source, R.id.tv_now_class_name, "field 'tvNowClassName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ShiftClassRecordListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOriginalClassName = null;
    target.tvNowClassName = null;
    target.llItem = null;
    target.tvDate = null;
  }
}
