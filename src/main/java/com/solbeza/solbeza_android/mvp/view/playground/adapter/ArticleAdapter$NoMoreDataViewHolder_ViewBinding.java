/*
 * Looks up the footer holder's tip text view by id when constructed and nulls it again in unbind;
 * a second unbind throws IllegalStateException because target is then null.
 */
package com.solbeza.solbeza_android.mvp.view.playground.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ArticleAdapter$NoMoreDataViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.NoMoreDataViewHolder target;

  public ArticleAdapter$NoMoreDataViewHolder_ViewBinding(
      ArticleAdapter.NoMoreDataViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the footer layout has no TextView with this id.
    target.tvNoMoreDataTips = Utils.findRequiredViewAsType(source, R.id.tv_no_more_data_tips, "field 'tvNoMoreDataTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleAdapter.NoMoreDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoMoreDataTips = null;
  }
}
