/*
 * Connects the views of one OrderAdapter.ViewHolder row to its fields through ButterKnife, and
 * later releases them. The constructor looks up each id in the row view and stores it, cast to its
 * type, in the matching holder field. unbind is meant to run once after that: it detaches the
 * holder and nulls every field it set.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null on unbind, which is how a repeated unbind is detected.
   */
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted field name is used only in that error message.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rvInner = Utils.findRequiredViewAsType(source, R.id.rv_inner, "field 'rvInner'", RecyclerView.class);
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvMaterialsPrice = Utils.findRequiredViewAsType(source, R.id.tv_materials_price, "field 'tvMaterialsPrice'", TextView.class);
    target.tvCourseStatus = Utils.findRequiredViewAsType(source, R.id.tv_course_status, "field 'tvCourseStatus'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so a second unbind fails at the check above
    // instead of running again.
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvOrderId = null;
    target.ivDelete = null;
    target.llDelete = null;
    target.rvInner = null;
    target.tvPayCount = null;
    target.tvTotalPrice = null;
    target.tvMaterialsPrice = null;
    target.tvCourseStatus = null;
    target.tvAction = null;
    target.llContent = null;
    target.llItem = null;
  }
}
