/*
 * Looks up ServerBusyActivity's root view, title bar and two text views in the given source view
 * and stores them in the activity's fields. Clicks on the refresh and back texts both go to the
 * activity's single onViewClicked handler, which receives the clicked view. The two clickable
 * views are also kept here so unbind() can detach their listeners after clearing the activity's
 * fields.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

/**
 * Binds the views of ServerBusyActivity into its fields and sends clicks on back and refresh to
 * onViewClicked; unbind() undoes both.
 */
public class ServerBusyActivity_ViewBinding implements Unbinder {
  private ServerBusyActivity target;

  private View viewTvGoBack;

  private View viewTvRefresh;

  public ServerBusyActivity_ViewBinding(ServerBusyActivity target) {
    // Binding against the window's decor view requires the content view to be set already;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ServerBusyActivity_ViewBinding(final ServerBusyActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // This id is resolved from the com.lorlerex R class, not from the app's own.
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    viewTvRefresh = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_back, "field 'tvGoBack' and method 'onViewClicked'");
    target.tvGoBack = Utils.castView(view, R.id.tv_go_back, "field 'tvGoBack'", TextView.class);
    viewTvGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServerBusyActivity target = this.target;
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.llTitleBar = null;
    target.tvRefresh = null;
    target.tvGoBack = null;

    viewTvGoBack.setOnClickListener(null);
    viewTvGoBack = null;
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
  }
}

