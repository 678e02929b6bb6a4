/*
 * Stores a row's tv_coupon_rule TextView into CouponsUnAvailableRuleTopAdapter.ViewHolder when
 * ButterKnife.bind runs in that holder's constructor, and nulls it on unbind.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CouponsUnAvailableRuleTopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponsUnAvailableRuleTopAdapter.ViewHolder target;

  @UiThread
  public CouponsUnAvailableRuleTopAdapter$ViewHolder_ViewBinding(
      CouponsUnAvailableRuleTopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCouponRule = Utils.findRequiredViewAsType(source, R.id.tv_coupon_rule, "field 'tvCouponRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsUnAvailableRuleTopAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; target is reset right after this check, so a later call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponRule = null;
  }
}
