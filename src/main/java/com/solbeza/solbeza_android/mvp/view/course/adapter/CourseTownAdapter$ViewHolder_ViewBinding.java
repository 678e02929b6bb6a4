/*
 * Connects the area-name text and the row container of a town row holder to views in the inflated
 * layout, and clears them on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseTownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseTownAdapter.ViewHolder target;

  @UiThread
  public CourseTownAdapter$ViewHolder_ViewBinding(CourseTownAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has another type.
    // Calling unbind a second time throws IllegalStateException.
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTownAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaName = null;
    target.llItem = null;
  }
}
