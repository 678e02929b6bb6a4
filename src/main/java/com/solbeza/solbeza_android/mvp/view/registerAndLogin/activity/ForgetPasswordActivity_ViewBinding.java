/*
 * Binds ForgetPasswordActivity's view fields to views found by id, and attaches debouncing click
 * listeners that call onClick to tv_next and fl_back. The one-argument constructor searches the
 * window's decor view. unbind clears every bound field and both listeners, and may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view2131298434;

  private View view2131296801;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.tvMessageError = Utils.findRequiredViewAsType(source, R.id.tv_message_error, "field 'tvMessageError'", TextView.class);
    target.llMessageError = Utils.findRequiredViewAsType(source, R.id.ll_message_error, "field 'llMessageError'", LinearLayout.class);
    // tv_next is both a field and a click target. It is looked up once, cast to TextView for the
    // field, and kept in view2131298434 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131298434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadLine = Utils.findRequiredViewAsType(source, R.id.tv_head_line, "field 'tvHeadLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before clearing, so a second unbind throws at the check instead of
    // running again.
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhoneNumber = null;
    target.llTitleBar = null;
    target.tvMessageError = null;
    target.llMessageError = null;
    target.tvNext = null;
    target.tvHeadLine = null;

    // Removing the listeners stops the views from calling back into the released activity.
    view2131298434.setOnClickListener(null);
    view2131298434 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
  }
}
