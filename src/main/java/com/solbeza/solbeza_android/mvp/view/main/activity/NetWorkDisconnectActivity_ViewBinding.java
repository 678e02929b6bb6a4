/*
 * Butter Knife binding that looks up `ll_null` and the root layout, routes clicks on `ll_null` to
 * `onViewClicked`, and on `unbind` clears the fields and the click listener.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class NetWorkDisconnectActivity_ViewBinding implements Unbinder {
  private NetWorkDisconnectActivity target;

  /**
   * Kept only so `unbind` can remove the click listener it set.
   */
  private View view2131297395;

  public NetWorkDisconnectActivity_ViewBinding(NetWorkDisconnectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NetWorkDisconnectActivity_ViewBinding(NetWorkDisconnectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_null, "field 'll_null' and method 'onViewClicked'");
    target.ll_null = Utils.castView(view, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    view2131297395 = view;
    // `DebouncingOnClickListener` drops a click arriving while the previous one is still being
    // handled, so a double tap does not post two recovery events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Throws if `root_view` is missing or is not a `LinearLayout`.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NetWorkDisconnectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_null = null;
    target.rootView = null;

    // Removing the listener drops its reference to `target`, so the view no longer reaches back to
    // the finished activity.
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
  }
}
