/*
 * Fills CouponsUnAvailableRuleAdapter.ViewHolder.tvCouponRule with the row's tv_coupon_rule
 * TextView when ButterKnife.bind runs in the holder constructor, and clears it on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CouponsUnAvailableRuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponsUnAvailableRuleAdapter.ViewHolder target;

  @UiThread
  public CouponsUnAvailableRuleAdapter$ViewHolder_ViewBinding(
      CouponsUnAvailableRuleAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null if the row lacks that id or the
    // view is not a TextView.
    target.tvCouponRule = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule, "field 'tvCouponRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsUnAvailableRuleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponRule = null;
  }
}
