/*
 * Connects a CourseDetailAdapter.BottomDetailViewHolder to its item view. The constructor looks up
 * the required pager by id and stores it in the holder, and unbind clears it again. Because the
 * target is nulled on the first unbind, a second unbind throws IllegalStateException.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.support.widget.NestedViewPager;
import com.solbeza.solbeza_android.R;

public class CourseDetailAdapter$BottomDetailViewHolder_ViewBinding implements Unbinder {
  private CourseDetailAdapter.BottomDetailViewHolder target;

  public CourseDetailAdapter$BottomDetailViewHolder_ViewBinding(
      CourseDetailAdapter.BottomDetailViewHolder target, View source) {
    this.target = target;

    target.nestedViewPager = Utils.findRequiredViewAsType(source, R.id.nvp, "field 'nestedViewPager'", NestedViewPager.class);
  }

  @Override
  public void unbind() {
    CourseDetailAdapter.BottomDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedViewPager = null;
  }
}
