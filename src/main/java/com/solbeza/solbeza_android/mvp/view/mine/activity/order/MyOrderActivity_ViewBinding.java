/*
 * Wires the order-list screen's views to the activity. The constructor looks up each required view
 * in the source tree and stores it into the activity's fields. It also attaches debounced click
 * listeners that all forward to the one onViewClicked handler, which tells them apart by view id.
 * The three views that get listeners are also kept in fields of this class so that unbind can
 * detach the listeners and drop the references; unbind may run only once per binding.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;
import com.lorlerex.view.support.widget.CustomViewPager;

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MyOrderActivity target;

  private View ivBackListenerView;

  private View llBackListenerView;

  private View llBackShopCartListenerView;

  /**
   * Searches the activity's whole window decor view, so the activity's content view must already
   * be set when this runs.
   */
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain every id looked up here.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackListenerView = view;
    // The debouncing listener drops taps that arrive before the next frame, so a quick double tap
    // on back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.cvp = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.cvp, "field 'cvp'", CustomViewPager.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // This view is only given a listener and is not stored on the activity, so this field is the
    // only reference to it.
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_back_shop_cart, "method 'onViewClicked'");
    llBackShopCartListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // Calling unbind a second time fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleName = null;
    target.rvTab = null;
    target.cvp = null;
    target.rlTitleBar = null;

    // Removing the listeners stops the views from keeping the anonymous listeners alive, and those
    // listeners capture the activity.
    ivBackListenerView.setOnClickListener(null);
    ivBackListenerView = null;
    llBackListenerView.setOnClickListener(null);
    llBackListenerView = null;
    llBackShopCartListenerView.setOnClickListener(null);
    llBackShopCartListenerView = null;
  }
}
