/*
 * Connects a dialog's man, woman and cancel text views to its fields and sends each click to the
 * dialog's single onViewClicked method, passing the clicked view. Clicks go through
 * DebouncingOnClickListener, so they are debounced. The found views are also kept here, so unbind
 * can detach their listeners after clearing the dialog's fields. unbind works once and throws
 * IllegalStateException when called again.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class SexDialogFragment_ViewBinding implements Unbinder {
  private SexDialogFragment target;

  private View tvManView;

  private View tvWomanView;

  private View tvPMenuCancelView;

  @UiThread
  public SexDialogFragment_ViewBinding(final SexDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each view is looked up once and reused both for the field cast and for attaching the
    // listener. The reference is stored so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.tv_man, "field 'tvMan' and method 'onViewClicked'");
    target.tvMan = Utils.castView(view, R.id.tv_man, "field 'tvMan'", TextView.class);
    tvManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_woman, "field 'tvWoman' and method 'onViewClicked'");
    target.tvWoman = Utils.castView(view, R.id.tv_woman, "field 'tvWoman'", TextView.class);
    tvWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_p_menu_cancel, "field 'tvPMenuCancel' and method 'onViewClicked'");
    target.tvPMenuCancel = Utils.castView(view, R.id.tv_p_menu_cancel, "field 'tvPMenuCancel'", TextView.class);
    tvPMenuCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SexDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMan = null;
    target.tvWoman = null;
    target.tvPMenuCancel = null;

    // Listeners are cleared after the fields, using the stored view references, because the
    // dialog's fields are already null at this point.
    tvManView.setOnClickListener(null);
    tvManView = null;
    tvWomanView.setOnClickListener(null);
    tvWomanView = null;
    tvPMenuCancelView.setOnClickListener(null);
    tvPMenuCancelView = null;
  }
}
