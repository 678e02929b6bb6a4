/*
 * Links a CourseProvinceAdapter.ViewHolder's text and container fields to the views with matching
 * ids and releases them on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseProvinceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseProvinceAdapter.ViewHolder target;

  public CourseProvinceAdapter$ViewHolder_ViewBinding(CourseProvinceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup fail with an error naming the
    // quoted field.
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseProvinceAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaName = null;
    target.llItem = null;
  }
}
