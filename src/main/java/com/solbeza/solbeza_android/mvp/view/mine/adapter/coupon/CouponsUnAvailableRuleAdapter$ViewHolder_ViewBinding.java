/*
 * Binds the rule text view of CouponsUnAvailableRuleAdapter's view holder from its item view and
 * clears that reference again on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CouponsUnAvailableRuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponsUnAvailableRuleAdapter.ViewHolder target;

  public CouponsUnAvailableRuleAdapter$ViewHolder_ViewBinding(
      CouponsUnAvailableRuleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCouponRule = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule, "field 'tvCouponRule'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponsUnAvailableRuleAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponRule = null;
  }
}
