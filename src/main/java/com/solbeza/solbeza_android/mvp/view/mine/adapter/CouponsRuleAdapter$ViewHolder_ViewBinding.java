/*
 * Looks up the tv_coupon_rule TextView in a rule row and stores it in
 * CouponsRuleAdapter.ViewHolder.tvCouponRule. ButterKnife.bind in the holder constructor creates
 * this object, and findRequiredViewAsType throws if the view is missing.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CouponsRuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponsRuleAdapter.ViewHolder target;

  @UiThread
  public CouponsRuleAdapter$ViewHolder_ViewBinding(CouponsRuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCouponRule = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule, "field 'tvCouponRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsRuleAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponRule = null;
  }
}
