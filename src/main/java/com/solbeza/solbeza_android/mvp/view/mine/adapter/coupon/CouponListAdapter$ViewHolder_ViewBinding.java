/*
 * Connects each field of a CouponListAdapter.ViewHolder to a view found by id in the row, and
 * later releases those links. The constructor looks up twelve views, each required and cast to the
 * field's type. A missing id or a view of the wrong class fails at construction, and the error
 * message names the field. unbind nulls every field and drops the holder, and it may run only
 * once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponListAdapter.ViewHolder target;

  @UiThread
  public CouponListAdapter$ViewHolder_ViewBinding(CouponListAdapter.ViewHolder target,
      View source) {
    // The holder is kept only so unbind can reach it. It is null after unbind, which is how a
    // second call is detected.
    this.target = target;

    // The string argument names the field in the error raised when the id is absent or the view
    // has another type.
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvCouponDes = Utils.findRequiredViewAsType(source, R.id.tv_coupon_des, "field 'tvCouponDes'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivCouponOverdue = Utils.findRequiredViewAsType(source, R.id.iv_coupon_overdue, "field 'ivCouponOverdue'", ImageView.class);
    target.ivCouponIsused = Utils.findRequiredViewAsType(source, R.id.iv_coupon_isused, "field 'ivCouponIsused'", ImageView.class);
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
    // A second unbind throws rather than doing nothing, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared so the holder keeps no references to the row's views after release.
    target.tvCouponNum = null;
    target.tvCouponDes = null;
    target.linearLayout = null;
    target.llContent = null;
    target.llItem = null;
    target.ivCouponOverdue = null;
    target.ivCouponIsused = null;
    target.tvCouponTitle = null;
    target.llGoUse = null;
    target.tvRmbSymbol = null;
    target.tvAboutToExpire = null;
    target.recRuleCoupon = null;
  }
}
