/*
 * Binds the twelve views of UnAvailableCouponListAdapter's view holder from one item view. These
 * are six text views for the title, amount, description and three reason slots, four linear
 * layouts, and two nested RecyclerViews for usage rules and error rules. Every lookup is required,
 * so a missing id or a view of the wrong type fails while the holder is being built. unbind
 * releases all twelve references and may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class UnAvailableCouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UnAvailableCouponListAdapter.ViewHolder target;

  public UnAvailableCouponListAdapter$ViewHolder_ViewBinding(
      UnAvailableCouponListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the item view or the view cannot be
    // cast to the requested class. The quoted field name goes into that error message.
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvCouponDes = Utils.findRequiredViewAsType(source, R.id.tv_coupon_des, "field 'tvCouponDes'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.llUnAvailableReason = Utils.findRequiredViewAsType(source, R.id.ll_un_available_reason, "field 'llUnAvailableReason'", LinearLayout.class);
    target.tvUnAvailableReason1 = Utils.findRequiredViewAsType(source, R.id.tv_un_available_reason_1, "field 'tvUnAvailableReason1'", TextView.class);
    target.tvUnAvailableReason2 = Utils.findRequiredViewAsType(source, R.id.tv_un_available_reason_2, "field 'tvUnAvailableReason2'", TextView.class);
    target.tvUnAvailableReason3 = Utils.findRequiredViewAsType(source, R.id.tv_un_available_reason_3, "field 'tvUnAvailableReason3'", TextView.class);
    // rv_rule_coupon receives the usage-rule fragments and rv_un_available_rule_coupon receives
    // the error-rule fragments in the adapter's bind.
    target.recRuleCoupon = Utils.findRequiredViewAsType(source, R.id.rv_rule_coupon, "field 'recRuleCoupon'", RecyclerView.class);
    target.rvUnAvailableRuleCoupon = Utils.findRequiredViewAsType(source, R.id.rv_un_available_rule_coupon, "field 'rvUnAvailableRuleCoupon'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnAvailableCouponListAdapter.ViewHolder target = this.target;
    // The target is detached before the fields are cleared, so a repeated unbind finds null and
    // throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponNum = null;
    target.tvCouponDes = null;
    target.linearLayout = null;
    target.llContent = null;
    target.llItem = null;
    target.tvCouponTitle = null;
    target.llUnAvailableReason = null;
    target.tvUnAvailableReason1 = null;
    target.tvUnAvailableReason2 = null;
    target.tvUnAvailableReason3 = null;
    target.recRuleCoupon = null;
    target.rvUnAvailableRuleCoupon = null;
  }
}
