/*
 * Binds three clickable views of an OutOfRangeDialogFragment's layout to its fields and sends
 * every click to the fragment's single onViewClicked handler, which tells the views apart by the
 * clicked view. The constructor keeps each view in a field so that unbind can later remove its
 * listener and clear the fragment's references. The binding can be cleared only once, because a
 * second unbind throws.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class OutOfRangeDialogFragment_ViewBinding implements Unbinder {
  private OutOfRangeDialogFragment target;

  private View view7f0902d9;

  private View view7f0908de;

  private View view7f090884;

  public OutOfRangeDialogFragment_ViewBinding(final OutOfRangeDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, so the layout must contain all three
    // views before the binding is built.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'ivCloseDialog' and method 'onViewClicked'");
    target.ivCloseDialog = Utils.castView(view, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    view7f0902d9 = view;
    // The debouncing listener ignores repeat clicks that arrive before it resets on the main
    // thread, so a rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_selection, "field 'tvReSelection' and method 'onViewClicked'");
    target.tvReSelection = Utils.castView(view, R.id.tv_re_selection, "field 'tvReSelection'", TextView.class);
    view7f0908de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_choice, "field 'tvNoChoice' and method 'onViewClicked'");
    target.tvNoChoice = Utils.castView(view, R.id.tv_no_choice, "field 'tvNoChoice'", TextView.class);
    view7f090884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OutOfRangeDialogFragment target = this.target;
    // Nulling target first marks the binding as cleared. A second unbind hits this check and
    // throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseDialog = null;
    target.tvReSelection = null;
    target.tvNoChoice = null;

    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
    view7f0908de.setOnClickListener(null);
    view7f0908de = null;
    view7f090884.setOnClickListener(null);
    view7f090884 = null;
  }
}
