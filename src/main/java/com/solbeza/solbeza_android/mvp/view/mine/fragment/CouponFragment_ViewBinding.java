/*
 * Binds CouponFragment's views from an inflated layout and releases them again. The constructor
 * looks up llNull, rvCoupon, smartRefreshLayout and llNoMoreDataTips by id, failing if any is
 * missing or has the wrong type. It also routes taps on llNull to onViewClicked. unbind undoes all
 * of this, and may be called only once.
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

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  /**
   * Kept so that unbind can still remove the click listener after target.llNull has been set to
   * null.
   */
  private View view7f090473;

  @UiThread
  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_null, "field 'llNull' and method 'onViewClicked'");
    target.llNull = Utils.castView(view, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    view7f090473 = view;
    // DebouncingOnClickListener drops rapid repeat taps before it calls onViewClicked.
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
    CouponFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNull = null;
    target.rvCoupon = null;
    target.smartRefreshLayout = null;
    target.llNoMoreDataTips = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by this
    // view.
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
  }
}
