/*
 * Copies the views of one common order row into the fields of OrderListAdapter.ViewHolder by
 * looking each up by id in the row's view, and clears those fields again on unbind. The
 * constructor does every lookup at once, so the holder is fully populated as soon as it exists.
 * unbind may run only once, and afterwards every bound field of the holder is null.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public final class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being populated; set to null by unbind, which is how a second unbind is detected.
   */
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from source or the view is not of the given
    // class, ButterKnife fails with an exception whose message uses the quoted field name.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.rvInner = Utils.findRequiredViewAsType(source, R.id.rv_inner, "field 'rvInner'", RecyclerView.class);
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvMaterialsPrice = Utils.findRequiredViewAsType(source, R.id.tv_materials_price, "field 'tvMaterialsPrice'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvRefundState = Utils.findRequiredViewAsType(source, R.id.tv_refund_state, "field 'tvRefundState'", TextView.class);
    target.tvRefundDes = Utils.findRequiredViewAsType(source, R.id.tv_refund_des, "field 'tvRefundDes'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llNoMoreDataTips = Utils.findRequiredViewAsType(source, R.id.ll_no_more_data_tips, "field 'llNoMoreDataTips'", LinearLayout.class);
    target.llBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'llBottomContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the bindings count as released even while the holder's fields
    // are still being nulled.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvOrderId = null;
    target.ivDelete = null;
    target.llDelete = null;
    target.rvInner = null;
    target.tvPayCount = null;
    target.tvTotalPrice = null;
    target.tvMaterialsPrice = null;
    target.tvAction = null;
    target.tvRefundState = null;
    target.tvRefundDes = null;
    target.llContent = null;
    target.llItem = null;
    target.llNoMoreDataTips = null;
    target.llBottomContent = null;
  }
}
