/*
 * Finds the four views of an AreaTabAdapter row by id and stores them in the ViewHolder, and later
 * clears them. The findRequired helpers fail when an id is absent from the row layout, so the
 * layout and these ids must stay in step.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class AreaTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreaTabAdapter.ViewHolder target;

  public AreaTabAdapter$ViewHolder_ViewBinding(AreaTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitleBottom = Utils.findRequiredView(source, R.id.view_title_bottom, "field 'viewTitleBottom'");
    target.llTabItem = Utils.findRequiredViewAsType(source, R.id.ll_tab_item, "field 'llTabItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AreaTabAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently passing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.viewTitle = null;
    target.viewTitleBottom = null;
    target.llTabItem = null;
  }
}
