/*
 * Looks up the six views of a system-notification row and stores them in
 * SystemNotificationAdapter.ViewHolder, then clears them on unbind. Each lookup is required and
 * checked against the stated class, so a missing or mismatched view throws an error that names the
 * field. A second unbind throws IllegalStateException because target has already been set to null.
 */
package com.solbeza.solbeza_android.mvp.view.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class SystemNotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SystemNotificationAdapter.ViewHolder target;

  @UiThread
  public SystemNotificationAdapter$ViewHolder_ViewBinding(SystemNotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNotificationCount = Utils.findRequiredViewAsType(source, R.id.tv_notification_count, "field 'tvNotificationCount'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // llItem is the row view that the adapter gives a click listener, so it must be a LinearLayout
    // in the row layout.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SystemNotificationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotificationCount = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvCount = null;
    target.llItem = null;
  }
}
