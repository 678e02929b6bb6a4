/*
 * Connects a TownAdapter.ViewHolder's name text and item layout fields to views found by id, and
 * nulls them on unbind, which may run only once per binding.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class TownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TownAdapter.ViewHolder target;

  public TownAdapter$ViewHolder_ViewBinding(TownAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes the lookup fail here, with the field description in
    // its message.
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TownAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaName = null;
    target.llItem = null;
  }
}
