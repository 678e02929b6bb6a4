/*
 * Binds SelectCouponActivity's view fields to views found in an inflated layout through
 * ButterKnife, and wires four clickable views to the activity's onViewClicked. The constructor
 * looks up each required id under a root view and casts the view to the field's type. For each
 * clickable view it also keeps the view in a field of this binding and attaches a
 * DebouncingOnClickListener. unbind must run once, after the activity is done with its views: it
 * clears every bound field on the activity and detaches the four listeners.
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

public class SelectCouponActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here marks a binding that has already
   * been cleared.
   */
  private SelectCouponActivity target;

  /**
   * This and the next three view fields are kept only so unbind can remove their click listeners.
   */
  private View ivBackClickView;

  private View llBackClickView;

  private View llTitleRightClickView;

  private View llUnUsedCouponClickView;

  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the layout must
    // already be on the window or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    // This id and a few others come from other modules' R classes, so the layout must contain
    // views carrying those library ids.
    target.ivRight = Utils.findRequiredViewAsType(source, com.tamsiree.rxfeature.R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // The description names both the field and the click method, so an error for a missing view
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onViewClicked, which has to tell them apart by
        // the view it is passed.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvAvailable = Utils.findRequiredViewAsType(source, R.id.rv_available, "field 'rvAvailable'", RecyclerView.class);
    target.rvUnAvailable = Utils.findRequiredViewAsType(source, R.id.rv_un_available, "field 'rvUnAvailable'", RecyclerView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'");
    target.llTitleRight = Utils.castView(view, R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    llTitleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_un_used_coupon, "field 'llUnUsedCoupon' and method 'onViewClicked'");
    target.llUnUsedCoupon = Utils.castView(view, R.id.ll_un_used_coupon, "field 'llUnUsedCoupon'", LinearLayout.class);
    llUnUsedCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconConfirmation = Utils.findRequiredViewAsType(source, R.id.icon_confirmation, "field 'iconConfirmation'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectCouponActivity target = this.target;
    // A second unbind call ends up here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.llTitleName = null;
    target.ivRight = null;
    target.rlTitleBar = null;
    target.llContent = null;
    target.rootView = null;
    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleName = null;
    target.rvAvailable = null;
    target.rvUnAvailable = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.llUnUsedCoupon = null;
    target.iconConfirmation = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    llTitleRightClickView.setOnClickListener(null);
    llTitleRightClickView = null;
    llUnUsedCouponClickView.setOnClickListener(null);
    llUnUsedCouponClickView = null;
  }
}
