/*
 * Connects a ShareCouponDialogFragment to its inflated layout. The constructor looks up each
 * required view under source and stores it in the fragment's fields. It sends clicks on the share
 * icon, the finish button and the more icon to the fragment's single onViewClicked handler. unbind
 * undoes this by clearing those fields and the three click listeners; it may run only once after
 * construction, and a second call throws.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ShareCouponDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where it is set to null to mark the binding as
   * cleared.
   */
  private ShareCouponDialogFragment target;

  /**
   * Kept here, along with the next two views, so unbind can remove their click listeners after the
   * fragment's own fields are nulled.
   */
  private View ivShareCouponView;

  private View btnFinishView;

  private View ivShareCouponMoreView;

  @UiThread
  public ShareCouponDialogFragment_ViewBinding(final ShareCouponDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_share_coupon, "field 'ivShareCoupon' and method 'onViewClicked'");
    target.ivShareCoupon = Utils.castView(view, R.id.iv_share_coupon, "field 'ivShareCoupon'", ImageView.class);
    ivShareCouponView = view;
    // All three listeners call the same onViewClicked, so the fragment must tell the click sources
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up the view and casts it in one step; views without click
    // handling need no local reference here.
    target.tvPreferentialAmount = Utils.findRequiredViewAsType(source, R.id.tv_preferential_amount, "field 'tvPreferentialAmount'", TextView.class);
    target.tvPreferentialRule = Utils.findRequiredViewAsType(source, R.id.tv_preferential_rule, "field 'tvPreferentialRule'", TextView.class);
    target.relCenter = Utils.findRequiredViewAsType(source, R.id.rel_center, "field 'relCenter'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.llCouponDes = Utils.findRequiredViewAsType(source, R.id.ll_coupon_des, "field 'llCouponDes'", LinearLayout.class);
    target.tvUserImmediately = Utils.findRequiredViewAsType(source, R.id.tv_use_immediately, "field 'tvUserImmediately'", TextView.class);
    target.llCouponRule = Utils.findRequiredViewAsType(source, R.id.ll_coupon_rule, "field 'llCouponRule'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share_coupon_more, "field 'ivShareCouponMore' and method 'onViewClicked'");
    target.ivShareCouponMore = Utils.castView(view, R.id.iv_share_coupon_more, "field 'ivShareCouponMore'", ImageView.class);
    ivShareCouponMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCouponDialogFragment target = this.target;
    // Stops a second unbind, which would otherwise fail later on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShareCoupon = null;
    target.tvPreferentialAmount = null;
    target.tvPreferentialRule = null;
    target.relCenter = null;
    target.btnFinish = null;
    target.rootView = null;
    target.tvRmb = null;
    target.llCouponDes = null;
    target.tvUserImmediately = null;
    target.llCouponRule = null;
    target.ivShareCouponMore = null;

    // Removing each listener drops that view's reference back to the fragment through the
    // anonymous listener.
    ivShareCouponView.setOnClickListener(null);
    ivShareCouponView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    ivShareCouponMoreView.setOnClickListener(null);
    ivShareCouponMoreView = null;
  }
}
