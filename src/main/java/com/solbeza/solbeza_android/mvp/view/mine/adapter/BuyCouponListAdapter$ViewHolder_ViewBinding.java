/*
 * Connects each view field of BuyCouponListAdapter.ViewHolder to the matching view in a coupon
 * row, and later clears those fields. The constructor looks up every view by id under source and
 * assigns it to the holder. unbind nulls the same fields and works once per binding object, since
 * a second call throws.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class BuyCouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object fills. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private BuyCouponListAdapter.ViewHolder target;

  @UiThread
  public BuyCouponListAdapter$ViewHolder_ViewBinding(BuyCouponListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the given class. So a layout change that drops or retypes one of these ids breaks row
    // creation.
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvCouponDes = Utils.findRequiredViewAsType(source, R.id.tv_coupon_des, "field 'tvCouponDes'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.imgGoUse = Utils.findRequiredViewAsType(source, R.id.img_go_use, "field 'imgGoUse'", ImageView.class);
    target.llGoUse = Utils.findRequiredViewAsType(source, R.id.ll_go_use, "field 'llGoUse'", LinearLayout.class);
    target.recRuleCoupon = Utils.findRequiredViewAsType(source, R.id.rec_rule_coupon, "field 'recRuleCoupon'", RecyclerView.class);
    target.conCouponBody = Utils.findRequiredViewAsType(source, R.id.con_coupon_body, "field 'conCouponBody'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyCouponListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields are cleared, so any later unbind call hits the check above and
    // throws.
    this.target = null;

    // Releases each view reference that the holder got from the constructor.
    target.tvCouponNum = null;
    target.tvCouponDes = null;
    target.linearLayout = null;
    target.llContent = null;
    target.llItem = null;
    target.tvCouponTitle = null;
    target.imgGoUse = null;
    target.llGoUse = null;
    target.recRuleCoupon = null;
    target.conCouponBody = null;
  }
}
