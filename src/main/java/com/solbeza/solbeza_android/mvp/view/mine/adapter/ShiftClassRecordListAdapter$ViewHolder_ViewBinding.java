/*
 * Connects the four view fields of a shift-record row holder to views in its inflated layout and
 * clears them on unbind. The constructor looks each field up by resource id. unbind() may run only
 * once; a second call throws.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ShiftClassRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShiftClassRecordListAdapter.ViewHolder target;

  @UiThread
  public ShiftClassRecordListAdapter$ViewHolder_ViewBinding(ShiftClassRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found in source or the view has another class, naming
    // the field in the message.
    target.tvOriginalClassName = Utils.findRequiredViewAsType(source, R.id.tv_original_class_name, "field 'tvOriginalClassName'", TextView.class);
    target.tvNowClassName = Utils.findRequiredViewAsType(source, R.id.tv_now_class_name, "field 'tvNowClassName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before the fields makes the binding single-use, and clearing the fields
    // drops the holder's references to the row views.
    ShiftClassRecordListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOriginalClassName = null;
    target.tvNowClassName = null;
    target.llItem = null;
    target.tvDate = null;
  }
}
