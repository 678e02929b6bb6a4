/*
 * Wires a MyCouponActivity to its inflated layout: the constructor finds each view and stores it
 * in the activity's package-visible fields, and unbind() tears that down. The constructor must run
 * after the layout is set, because every lookup is required and fails when a view is missing.
 * unbind() can run only once: it clears target first, so a second call throws.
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

import com.solbeza.solbeza_android.R;
import com.lorlerex.view.support.widget.CustomViewPager;

/**
 * Binds the views of MyCouponActivity (the all-orders layout) into its fields and sends clicks on back
 * and the usage-rules title button to onViewClicked; unbind() undoes both.
 */
public class MyCouponActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses it as the marker that the bindings are
   * still live.
   */
  private MyCouponActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so their listeners can still be
   * removed after the activity's fields are nulled.
   */
  private View viewLlBack;

  private View viewLlTitleRight;

  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // Searches from the window's decor view, so every view in the activity's content can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    View view;
    // The two numeric ids of @OnClick name no view of this layout, so only ll_back and ll_title_right are wired.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // Butterknife's debouncing listener ignores clicks that arrive before its posted re-enable has
    // run, so rapid repeated taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.cvp = Utils.findRequiredViewAsType(source, R.id.cvp, "field 'cvp'", CustomViewPager.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // Both clickable views share onViewClicked, which has to tell them apart by the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'");
    target.llTitleRight = Utils.castView(view, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    viewLlTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.rvTab = null;
    target.cvp = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivBack = null;
    target.llTitleBar = null;
    target.llTitleRight = null;
    target.rlTitleBar = null;

    // Listeners are removed through the saved views because the matching target fields were
    // already cleared above.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlTitleRight.setOnClickListener(null);
    viewLlTitleRight = null;
  }
}
