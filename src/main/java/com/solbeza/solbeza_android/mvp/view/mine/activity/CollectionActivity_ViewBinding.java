/*
 * Binds CollectionActivity's annotated fields to views found under a source view, and fails with
 * the field's name in the message when a required view is missing or has the wrong type. The
 * one-argument constructor uses the window's decor view as that source. Both back views get
 * debounced click listeners that forward to onViewClicked. unbind nulls every bound field, removes
 * the two listeners, and may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;
import com.lorlerex.view.support.widget.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  /**
   * Kept so that unbind can still reach the view and remove its listener after the activity's
   * field has been nulled.
   */
  private View ivBackView;
  private View llBackView;

  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // A single lookup serves both the ivBack field and the click listener, so the view is also
    // stored in ivBackView.
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // Nulling target on the first call makes a second unbind throw instead of touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.rootView = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
