/*
 * Binds the twelve views of a coupon row to the fields of CouponListAdapter.ViewHolder and later
 * releases them. ButterKnife.bind in the holder's constructor creates an instance. Its constructor
 * looks up every view by id in the row and stores it in the matching field. unbind then nulls the
 * same fields and may be called only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CouponListAdapter.ViewHolder target;

  @UiThread
  public CouponListAdapter$ViewHolder_ViewBinding(CouponListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts to the given class. Butter Knife's
    // findRequiredViewAsType throws instead of returning null when the view is absent or of
    // another type, and the quoted field name goes into that error message.
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvCouponDes = Utils.findRequiredViewAsType(source, R.id.tv_coupon_des, "field 'tvCouponDes'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.imgCouponOverdue = Utils.findRequiredViewAsType(source, R.id.img_coupon_overdue, "field 'imgCouponOverdue'", ImageView.class);
    target.imgCouponIsused = Utils.findRequiredViewAsType(source, R.id.img_coupon_isused, "field 'imgCouponIsused'", ImageView.class);
    target.tvCouponTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_title, "field 'tvCouponTitle'", TextView.class);
    target.llGoUse = Utils.findRequiredViewAsType(source, R.id.ll_go_use, "field 'llGoUse'", LinearLayout.class);
    target.tvRmbSymbol = Utils.findRequiredViewAsType(source, R.id.tv_rmb_symbol, "field 'tvRmbSymbol'", TextView.class);
    target.tvAboutToExpire = Utils.findRequiredViewAsType(source, R.id.tv_about_to_expire, "field 'tvAboutToExpire'", TextView.class);
    target.recRuleCoupon = Utils.findRequiredViewAsType(source, R.id.rec_rule_coupon, "field 'recRuleCoupon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListAdapter.ViewHolder target = this.target;
    // This null check and the reset on the next line make unbind one-shot: a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponNum = null;
    target.tvCouponDes = null;
    target.linearLayout = null;
    target.llContent = null;
    target.llItem = null;
    target.imgCouponOverdue = null;
    target.imgCouponIsused = null;
    target.tvCouponTitle = null;
    target.llGoUse = null;
    target.tvRmbSymbol = null;
    target.tvAboutToExpire = null;
    target.recRuleCoupon = null;
  }
}
