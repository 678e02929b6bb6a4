/*
 * Fills and later clears the single tips TextView of the footer holder for ButterKnife; unbind
 * throws if it is called a second time.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseSelectionListAdapter$NoMoreDataViewHolder_ViewBinding implements Unbinder {
  private CourseSelectionListAdapter.NoMoreDataViewHolder target;

  @UiThread
  public CourseSelectionListAdapter$NoMoreDataViewHolder_ViewBinding(
      CourseSelectionListAdapter.NoMoreDataViewHolder target, View source) {
    this.target = target;

    target.tvNoMoreDataTips = Utils.findRequiredViewAsType(source, R.id.tv_no_more_data_tips, "field 'tvNoMoreDataTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSelectionListAdapter.NoMoreDataViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoMoreDataTips = null;
  }
}
