/*
 * Connects a CourseCityAdapter.ViewHolder to its row views by id and clears those references again
 * on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.course.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CourseCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseCityAdapter.ViewHolder target;

  public CourseCityAdapter$ViewHolder_ViewBinding(CourseCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it; the quoted field name labels the error raised
    // when the id is absent.
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseCityAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAreaName = null;
    target.llItem = null;
  }
}
