/*
 * Connects a SetCityDialogFragment's layout to its four view fields and sends clicks on the three
 * buttons to the fragment's onViewClicked, which switches on the view id. The text view gets no
 * listener, so only the buttons are kept in fields for unbind to detach. unbind clears the
 * fragment's fields and the listeners once and throws on any later call.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class SetCityDialogFragment_ViewBinding implements Unbinder {
  private SetCityDialogFragment target;

  private View view7f090108;

  private View view7f090102;

  private View view7f0900ec;

  public SetCityDialogFragment_ViewBinding(final SetCityDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, and it fails if the id is missing or the view
    // is not a TextView. No reference is stored because no listener is attached.
    target.tvTvBindingOperation = Utils.findRequiredViewAsType(source, R.id.tv_tv_binding_operation, "field 'tvTvBindingOperation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_set_city, "field 'btnSetCity' and method 'onViewClicked'");
    target.btnSetCity = Utils.castView(view, R.id.btn_set_city, "field 'btnSetCity'", Button.class);
    view7f090108 = view;
    // Each button gets its own debouncing listener, but all three call the same handler with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_city, "field 'btnResetCity' and method 'onViewClicked'");
    target.btnResetCity = Utils.castView(view, R.id.btn_reset_city, "field 'btnResetCity'", Button.class);
    view7f090102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    view7f0900ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetCityDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTvBindingOperation = null;
    target.btnSetCity = null;
    target.btnResetCity = null;
    target.btnFinish = null;

    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f090102.setOnClickListener(null);
    view7f090102 = null;
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
  }
}
