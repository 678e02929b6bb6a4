/*
 * Connects a GradeTabAdapter.ViewHolder to its title text, the two indicator views and the
 * clickable tab container, and releases those references on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class GradeTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GradeTabAdapter.ViewHolder target;

  public GradeTabAdapter$ViewHolder_ViewBinding(GradeTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    // Both indicator views are looked up as plain View, so no type check applies to them, unlike
    // the TextView and LinearLayout lookups.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitleBottom = Utils.findRequiredView(source, R.id.view_title_bottom, "field 'viewTitleBottom'");
    target.llTabItem = Utils.findRequiredViewAsType(source, R.id.ll_tab_item, "field 'llTabItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GradeTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeated unbind throw.
    this.target = null;

    target.tvTabTitle = null;
    target.viewTitle = null;
    target.viewTitleBottom = null;
    target.llTabItem = null;
  }
}
