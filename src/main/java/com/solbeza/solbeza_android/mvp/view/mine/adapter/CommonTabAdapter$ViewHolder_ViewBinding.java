package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

/**
 * Binds the three tab views by id.
 */
public class CommonTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonTabAdapter.ViewHolder target;

  @UiThread
  public CommonTabAdapter$ViewHolder_ViewBinding(CommonTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", ImageView.class);
    target.llTabItem = Utils.findRequiredViewAsType(source, R.id.ll_tab_item, "field 'llTabItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommonTabAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.viewTitle = null;
    target.llTabItem = null;
  }
}
