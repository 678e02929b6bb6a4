/*
 * Connects OrderFragment's empty-state layout, order list and refresh layout to views in an
 * inflated layout, and wires one click handler. The constructor looks up each view by id and
 * throws if a required view is missing or has the wrong type. unbind clears the fields and the
 * listener, and may be called only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  /**
   * Kept so that unbind can detach the click listener from the empty-state image view.
   */
  private View view7f090334;

  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_null, "method 'onViewClicked'");
    view7f090334 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so rapid taps on the empty-state image reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later unbind call fails the check above instead of
    // nulling fields twice.
    this.target = null;

    target.llNull = null;
    target.rvOrder = null;
    target.smartRefreshLayout = null;

    view7f090334.setOnClickListener(null);
    view7f090334 = null;
  }
}
