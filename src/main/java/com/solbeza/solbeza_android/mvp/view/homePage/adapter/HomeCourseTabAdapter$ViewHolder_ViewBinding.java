/*
 * Connects a HomeCourseTabAdapter.ViewHolder to its name label, description label and divider, and
 * clears them on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class HomeCourseTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeCourseTabAdapter.ViewHolder target;

  public HomeCourseTabAdapter$ViewHolder_ViewBinding(HomeCourseTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws while the holder is being created.
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
    target.tvTabDescribe = Utils.findRequiredViewAsType(source, R.id.tv_tab_describe, "field 'tvTabDescribe'", TextView.class);
    // The divider needs no cast, so it is fetched as a plain View.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    HomeCourseTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws.
    this.target = null;

    target.tvTabName = null;
    target.tvTabDescribe = null;
    target.viewDivider = null;
  }
}
