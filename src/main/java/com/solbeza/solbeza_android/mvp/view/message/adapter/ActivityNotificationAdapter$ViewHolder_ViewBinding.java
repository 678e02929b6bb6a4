/*
 * Looks up the five views of one activity-notification row and stores them in an
 * ActivityNotificationAdapter.ViewHolder, then clears them again on unbind. Each lookup is
 * required, so a missing id or a wrong view class throws an error naming the field.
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

public class ActivityNotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityNotificationAdapter.ViewHolder target;

  @UiThread
  public ActivityNotificationAdapter$ViewHolder_ViewBinding(ActivityNotificationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvActivityDate = Utils.findRequiredViewAsType(source, R.id.tv_activity_date, "field 'tvActivityDate'", TextView.class);
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // The divider is fetched as a plain View with no cast, so any view class with this id is
    // accepted. The adapter only toggles its visibility.
    target.viewBottomDivider = Utils.findRequiredView(source, R.id.view_bottom_divider, "field 'viewBottomDivider'");
  }

  @Override
  public void unbind() {
    ActivityNotificationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityName = null;
    target.tvActivityDate = null;
    target.ivActivity = null;
    target.llItem = null;
    target.viewBottomDivider = null;
  }
}
