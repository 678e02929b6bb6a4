/*
 * Binds a WebViewTipsFragment to its layout. The constructor finds the bridge web view and the
 * root view in the given source view, stores the web view into the fragment, and routes root-view
 * clicks to onViewClicked. unbind reverses both steps and can run only once.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.solbeza.solbeza_android.R;

public class WebViewTipsFragment_ViewBinding implements Unbinder {
  private WebViewTipsFragment target;

  private View view2131298124;

  public WebViewTipsFragment_ViewBinding(final WebViewTipsFragment target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if bwv_sign_dialog is missing from source or is not a
    // BridgeWebView.
    target.bridgeWebViewDialog = Utils.findRequiredViewAsType(source, R.id.bwv_sign_dialog, "field 'bridgeWebViewDialog'", BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
    view2131298124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewTipsFragment target = this.target;
    // A second call fails, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bridgeWebViewDialog = null;

    view2131298124.setOnClickListener(null);
    view2131298124 = null;
  }
}
