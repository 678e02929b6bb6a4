/*
 * Links the fragment's two buttons to its onViewClicked handler and undoes that link on unbind.
 * The constructor finds tv_0 and tv_1 in the source view, failing if either is missing. It gives
 * each a debouncing listener that passes along the clicked view. Unbind clears the listeners and
 * references, so the views stop holding the fragment.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class NotificationOpenTipsFragment_ViewBinding implements Unbinder {
  private NotificationOpenTipsFragment target;

  private View tv0View;

  private View tv1View;

  public NotificationOpenTipsFragment_ViewBinding(NotificationOpenTipsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_0, "method 'onViewClicked'");
    tv0View = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // processed, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onViewClicked'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tv0View.setOnClickListener(null);
    tv0View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
  }
}
