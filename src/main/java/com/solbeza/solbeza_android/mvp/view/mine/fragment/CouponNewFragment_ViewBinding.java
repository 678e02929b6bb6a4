/*
 * Binds CouponNewFragment's views from its inflated layout and later releases them. The
 * constructor finds llNull, rvCoupon, smartRefreshLayout and llNoMoreDataTips by id, failing when
 * one is missing or of the wrong type. It also sends taps on llNull to onViewClicked. unbind
 * reverses this, and only one call is allowed.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponNewFragment_ViewBinding implements Unbinder {
  private CouponNewFragment target;

  /**
   * Holds the tapped view so that unbind can detach its listener even after target.llNull is
   * cleared.
   */
  private View view7f090473;

  @UiThread
  public CouponNewFragment_ViewBinding(final CouponNewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_null, "field 'llNull' and method 'onViewClicked'");
    target.llNull = Utils.castView(view, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    view7f090473 = view;
    // DebouncingOnClickListener ignores quick repeat taps, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNoMoreDataTips = Utils.findRequiredViewAsType(source, R.id.ll_no_more_data_tips, "field 'llNoMoreDataTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponNewFragment target = this.target;
    // target is nulled by the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNull = null;
    target.rvCoupon = null;
    target.smartRefreshLayout = null;
    target.llNoMoreDataTips = null;

    // Clearing the listener drops this view's reference to the fragment through the anonymous
    // class.
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
  }
}
