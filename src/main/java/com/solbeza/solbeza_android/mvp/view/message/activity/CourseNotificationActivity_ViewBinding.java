/*
 * Binds CourseNotificationActivity's view fields to the views under a root view, and later undoes
 * that binding. The constructor looks up each view by id with Utils.findRequired*, which fails at
 * once if a view is missing or of the wrong type, and uses the quoted field name in the error.
 * Three of the views, llBack, tvTitleName and llTitleRight, also get a debounced click listener
 * that forwards to the activity's onViewClicked. Those three views are kept in this object so that
 * unbind can remove their listeners. unbind may run only once: it clears the activity's fields and
 * this binding's own references.
 */
package com.solbeza.solbeza_android.mvp.view.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseNotificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CourseNotificationActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the next two fields serve
   * the same purpose for their views.
   */
  private View llBackView;

  private View tvTitleNameView;

  private View llTitleRightView;

  public CourseNotificationActivity_ViewBinding(CourseNotificationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // inflated when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CourseNotificationActivity_ViewBinding(final CourseNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description names both the field and the handler, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView checks that the view found above is a LinearLayout before storing it, and fails
    // with the field name if it is not.
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores further clicks until its posted re-enable has run, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    target.llTitleLeft = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_title_left, "field 'llTitleLeft'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.tv_title_name, "field 'tvTitleName' and method 'onViewClicked'");
    target.tvTitleName = Utils.castView(view, com.solbeza.solbeza_android.R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    tvTitleNameView = view;
    // Same forwarding as for llBack: all three clickable views share the single onViewClicked
    // handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_title_right, "field 'llTitleRight' and method 'onViewClicked'");
    target.llTitleRight = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_title_right, "field 'llTitleRight'", LinearLayout.class);
    llTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.rv, "field 'rv'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.llTitleName = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_title_name, "field 'llTitleName'", LinearLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, com.tamsiree.rxfeature.R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseNotificationActivity target = this.target;
    // A second unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the activity, even if a later
    // step throws.
    this.target = null;

    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleLeft = null;
    target.llTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.llTitleRight = null;
    target.rootView = null;
    target.rv = null;
    target.srlRefreshLayout = null;
    target.llTitleName = null;
    target.llNull = null;
    target.ivRight = null;

    // Removing the listeners releases the anonymous classes, which capture target, so the views no
    // longer keep the activity reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvTitleNameView.setOnClickListener(null);
    tvTitleNameView = null;
    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
  }
}
