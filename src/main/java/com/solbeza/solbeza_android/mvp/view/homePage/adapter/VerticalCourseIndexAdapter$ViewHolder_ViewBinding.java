/*
 * Binds the eight row views of VerticalCourseIndexAdapter.ViewHolder to its fields and later
 * clears them. The holder's constructor reaches this binding through ButterKnife.bind, and the
 * binding looks up each id under the row view and casts it to the field's type. unbind nulls those
 * same fields and the stored target, so neither the holder nor this binding keeps the views
 * afterwards.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class VerticalCourseIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VerticalCourseIndexAdapter.ViewHolder target;

  @UiThread
  public VerticalCourseIndexAdapter$ViewHolder_ViewBinding(
      VerticalCourseIndexAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted field name goes into that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCourseStatus = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
    target.ivVerticalClassIndex = Utils.findRequiredViewAsType(source, R.id.iv_vertical_class_index, "field 'ivVerticalClassIndex'", ImageView.class);
    target.ivClassType = Utils.findRequiredViewAsType(source, R.id.iv_class_type, "field 'ivClassType'", ImageView.class);
    target.tvVerticalClassName = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_name, "field 'tvVerticalClassName'", TextView.class);
    target.tvVerticalClassPresentation = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_presentation, "field 'tvVerticalClassPresentation'", TextView.class);
    target.tvVerticalClassPrice = Utils.findRequiredViewAsType(source, R.id.tv_vertical_class_price, "field 'tvVerticalClassPrice'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalCourseIndexAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvCourseStatus = null;
    target.ivVerticalClassIndex = null;
    target.ivClassType = null;
    target.tvVerticalClassName = null;
    target.tvVerticalClassPresentation = null;
    target.tvVerticalClassPrice = null;
    target.llItem = null;
  }
}
