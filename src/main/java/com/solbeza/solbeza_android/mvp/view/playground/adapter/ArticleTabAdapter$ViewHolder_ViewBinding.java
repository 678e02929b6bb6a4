/*
 * Looks up the tab holder's title text, viewTitle view and container by id on construction and
 * nulls them in unbind. unbind throws IllegalStateException if the bindings were already cleared.
 */
package com.solbeza.solbeza_android.mvp.view.playground.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ArticleTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleTabAdapter.ViewHolder target;

  public ArticleTabAdapter$ViewHolder_ViewBinding(ArticleTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    // This view is fetched as a plain View, so a view of any type with this id is accepted; only a
    // missing id throws.
    target.viewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.llTabItem = Utils.findRequiredViewAsType(source, R.id.ll_tab_item, "field 'llTabItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.viewTitle = null;
    target.llTabItem = null;
  }
}
