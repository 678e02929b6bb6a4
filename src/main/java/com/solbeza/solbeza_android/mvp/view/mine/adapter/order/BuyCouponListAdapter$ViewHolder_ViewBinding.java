/*
 * Fills the coupon row holder's view fields by looking up each child of the inflated row by id,
 * and clears them again on unbind. The constructor runs when the holder calls ButterKnife.bind, so
 * the fields are set before the adapter first binds the row. Unbind clears the stored target
 * before nulling the fields, so a second call throws instead of running twice.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class BuyCouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null marks that the bindings are already cleared.
   */
  private BuyCouponListAdapter.ViewHolder target;

  public BuyCouponListAdapter$ViewHolder_ViewBinding(BuyCouponListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from the row layout or
    // the view has another type. The ids and types here must therefore match the holder's
    // @BindView fields.
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvCouponDes = Utils.findRequiredViewAsType(source, R.id.tv_coupon_des, "field 'tvCouponDes'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.ivGoUse = Utils.findRequiredViewAsType(source, R.id.iv_go_use, "field 'ivGoUse'", ImageView.class);
    target.llGoUse = Utils.findRequiredViewAsType(source, R.id.ll_go_use, "field 'llGoUse'", LinearLayout.class);
    target.recRuleCoupon = Utils.findRequiredViewAsType(source, R.id.rec_rule_coupon, "field 'recRuleCoupon'", RecyclerView.class);
    target.conCouponBody = Utils.findRequiredViewAsType(source, R.id.con_coupon_body, "field 'conCouponBody'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BuyCouponListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above catches any later call.
    this.target = null;

    target.tvCouponNum = null;
    target.tvCouponDes = null;
    target.linearLayout = null;
    target.llContent = null;
    target.llItem = null;
    target.tvCouponTitle = null;
    target.ivGoUse = null;
    target.llGoUse = null;
    target.recRuleCoupon = null;
    target.conCouponBody = null;
  }
}
