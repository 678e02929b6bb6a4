/*
 * Connects LogoutAffirmFragment's two buttons to its onViewClicked method and disconnects them on
 * unbind. The constructor finds tv_1 and tv_0 as required views and gives each a
 * DebouncingOnClickListener, which ignores a repeat tap that arrives before the first is handled,
 * then forwards the clicked view. Both views are kept in fields so unbind can remove their
 * listeners.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class LogoutAffirmFragment_ViewBinding implements Unbinder {
  private LogoutAffirmFragment target;

  private View tv1View;

  private View tv0View;

  @UiThread
  public LogoutAffirmFragment_ViewBinding(final LogoutAffirmFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_0, "method 'onViewClicked'");
    tv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw; the listeners are then removed so the
    // views stop calling into the fragment.
    target = null;

    tv1View.setOnClickListener(null);
    tv1View = null;
    tv0View.setOnClickListener(null);
    tv0View = null;
  }
}
