/*
 * Binds PayResultVerifyActivity's view fields to views found under a root view, and routes clicks
 * on three of them (back, completed pay and repay) to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as that root. Each required lookup throws
 * if the id is absent or the view has another type, and the error names the field. unbind reverses
 * the work: it nulls every bound field, removes the three click listeners, and can run only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;

public class PayResultVerifyActivity_ViewBinding implements Unbinder {
  private PayResultVerifyActivity target;

  /**
   * References to the clickable views are kept here, apart from the target's fields. This lets
   * unbind clear their listeners after the target's own fields are nulled.
   */
  private View llBackClickView;

  private View llCompletedPayClickView;

  private View llRepayClickView;

  public PayResultVerifyActivity_ViewBinding(PayResultVerifyActivity target) {
    // Lookups run against the decor view, so the activity's content view must already be set, or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PayResultVerifyActivity_ViewBinding(final PayResultVerifyActivity target, View source) {
    this.target = target;

    // Ids come from three R classes: com.lorlerex, the app and com.tamsiree.rxui. Each id must
    // exist in the inflated layout for the lookup to succeed.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    // The view is first fetched untyped so that it can take a listener, then cast for the field.
    // The description names both the field and the method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // The debouncing listener ignores further clicks until the main thread next runs its queue. A
    // rapid double tap therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvConfirmInfo = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_confirm_info, "field 'tvConfirmInfo'", TextView.class);
    target.llTitleRight = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    target.ivPayWay = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_pay_way, "field 'ivPayWay'", ImageView.class);
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_completed_pay, "field 'llCompletedPay' and method 'onViewClicked'");
    target.llCompletedPay = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_completed_pay, "field 'llCompletedPay'", LinearLayout.class);
    llCompletedPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_repay, "field 'llRepay' and method 'onViewClicked'");
    target.llRepay = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_repay, "field 'llRepay'", LinearLayout.class);
    llRepayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayResultVerifyActivity target = this.target;
    // The target is cleared first, so a second unbind call fails here instead of touching fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.tvConfirmInfo = null;
    target.llTitleRight = null;
    target.ivPayWay = null;
    target.llCompletedPay = null;
    target.llRepay = null;
    target.rootView = null;

    // Listeners are removed because each anonymous listener holds the target activity. Views that
    // outlive the binding would otherwise keep the activity reachable.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    llCompletedPayClickView.setOnClickListener(null);
    llCompletedPayClickView = null;
    llRepayClickView.setOnClickListener(null);
    llRepayClickView = null;
  }
}
