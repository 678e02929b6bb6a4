/*
 * Connects the dialog's close icon and its two text buttons to their fields and routes clicks from
 * all three to a single onViewClicked. Each view is found once by id, cast to its field's type,
 * stored for later, and given a debounced listener. unbind reverses this: it nulls the fields,
 * then detaches and drops the listeners, and throws if called a second time.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class OrderInfoOutOfDateDialogFragment_ViewBinding implements Unbinder {
  private OrderInfoOutOfDateDialogFragment target;

  /**
   * Holds the close icon so unbind can remove its listener; the next two fields hold the
   * re-selection and no-choice text views for the same purpose.
   */
  private View view7f0902d9;

  private View view7f0908de;

  private View view7f090884;

  public OrderInfoOutOfDateDialogFragment_ViewBinding(
      final OrderInfoOutOfDateDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout missing any
    // of the three views fails at bind time rather than on a click.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'ivCloseDialog' and method 'onViewClicked'");
    target.ivCloseDialog = Utils.castView(view, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    view7f0902d9 = view;
    // Every listener forwards the clicked view itself, so the fragment's switch on getId decides
    // the action.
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
    OrderInfoOutOfDateDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes so that a repeated call hits the check above and throws.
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
