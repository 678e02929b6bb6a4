/*
 * Links the single text field of CouponsRuleAdapter.ViewHolder to the tv_coupon_rule view. The
 * view is required and typed as TextView, so a missing or mismatched view fails at construction.
 * unbind clears the field and may run only once; a second call throws.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponRule = null;
  }
}
