/*
 * Connects the footer holder of TeacherAdapter to its tips TextView. The constructor looks the
 * view up in the row's item view and stores it on the holder, and unbind clears that field once; a
 * second unbind throws.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class TeacherAdapter$NoMoreDataViewHolder_ViewBinding implements Unbinder {
  private TeacherAdapter.NoMoreDataViewHolder target;

  public TeacherAdapter$NoMoreDataViewHolder_ViewBinding(TeacherAdapter.NoMoreDataViewHolder target,
      View source) {
    this.target = target;

    target.tvNoMoreDataTips = Utils.findRequiredViewAsType(source, R.id.tv_no_more_data_tips, "field 'tvNoMoreDataTips'", TextView.class);
  }

  @Override
  public void unbind() {
    TeacherAdapter.NoMoreDataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoMoreDataTips = null;
  }
}
