/*
 * Binds LogoutActivity's five view fields by id under a root view, and sends taps on the confirm
 * text to onViewClicked, which starts login and closes the activity. Each lookup throws if its id
 * is missing or the view is of the wrong type, so the layout must contain all five. LogoutActivity
 * calls ButterKnife.bind(this) in onCreate, which searches from the window's decor view, the same
 * root the one-argument constructor uses. unbind nulls the fields, detaches the listener and
 * throws on a second call.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  /**
   * The confirm view, kept only so unbind can remove its listener.
   */
  private View view2131298627;

  public LogoutActivity_ViewBinding(LogoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // The untyped lookup lets the same View carry the listener, and castView checks that it is a
    // TextView before filling tvSure.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131298627 = view;
    // Debouncing drops repeat taps in quick succession, so one burst does not start login several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogoutActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.nsv = null;
    target.tvSure = null;
    target.llContent = null;

    // Clearing the listener drops its reference to the activity.
    view2131298627.setOnClickListener(null);
    view2131298627 = null;
  }
}
