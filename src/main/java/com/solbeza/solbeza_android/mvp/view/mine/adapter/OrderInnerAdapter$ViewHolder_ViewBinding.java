/*
 * Binds the view fields of OrderInnerAdapter.ViewHolder to the views of one inflated row and
 * clears them again on unbind. The constructor fills every field from the source view by id;
 * unbind nulls the same fields and may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class OrderInnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null marks bindings that are already cleared.
   */
  private OrderInnerAdapter.ViewHolder target;

  @UiThread
  public OrderInnerAdapter$ViewHolder_ViewBinding(OrderInnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.ivVerticalClassIndex = Utils.findRequiredViewAsType(source, R.id.iv_vertical_class_index, "field 'ivVerticalClassIndex'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassPresentation = Utils.findRequiredViewAsType(source, R.id.tv_class_presentation, "field 'tvClassPresentation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llMiddleContent = Utils.findRequiredViewAsType(source, R.id.ll_middle_content, "field 'llMiddleContent'", LinearLayout.class);
    target.tvStageNum = Utils.findRequiredViewAsType(source, R.id.tv_stage_num, "field 'tvStageNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInnerAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVerticalClassIndex = null;
    target.tvClassName = null;
    target.tvClassPresentation = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvLocation = null;
    target.tvPrice = null;
    target.llMiddleContent = null;
    target.tvStageNum = null;
  }
}
