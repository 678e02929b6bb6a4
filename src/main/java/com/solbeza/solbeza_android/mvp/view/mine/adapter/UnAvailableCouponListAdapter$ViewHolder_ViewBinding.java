/*
 * Connects the views of one UnAvailableCouponListAdapter row holder to its inflated layout, and
 * later releases them. The constructor finds each view by resource id under the root view and
 * assigns it to the matching holder field, including two nested RecyclerViews for rule lists.
 * unbind nulls the same fields. It works once per binding, because it clears the stored target
 * first and throws on a repeat call.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class UnAvailableCouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. It is null after unbind, and that null makes a second unbind
   * throw.
   */
  private UnAvailableCouponListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. The source view must contain every id listed below.
   */
  @UiThread
  public UnAvailableCouponListAdapter$ViewHolder_ViewBinding(
      UnAvailableCouponListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent under source or the found view is not of
    // the named class. The quoted field name appears in that message.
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
    // Both nested lists are bound as plain RecyclerViews. The adapter later gives them a layout
    // manager and a rule adapter.
    target.recRuleCoupon = Utils.findRequiredViewAsType(source, R.id.rec_rule_coupon, "field 'recRuleCoupon'", RecyclerView.class);
    target.recUnAvilableRuleCoupon = Utils.findRequiredViewAsType(source, R.id.rec_un_avilable_rule_coupon, "field 'recUnAvilableRuleCoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnAvailableCouponListAdapter.ViewHolder target = this.target;
    // Reaching here twice means the bindings were already cleared, so the call fails rather than
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields guarantees the check above catches any later call.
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
    target.recUnAvilableRuleCoupon = null;
  }
}
