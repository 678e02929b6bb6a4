/*
 * Connects the views of VerifyOldPhoneActivity's layout to its fields and sends clicks on three of
 * them to onViewClicked. The constructor finds each view by id, casts it, and for the back,
 * get-code and next views stores the view and sets a debouncing click listener. unbind nulls every
 * field, detaches those three listeners and clears the stored views, and it can run only once.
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

public class VerifyOldPhoneActivity_ViewBinding implements Unbinder {
  private VerifyOldPhoneActivity target;

  /**
   * Each of these three fields keeps a clicked view so unbind can remove its listener after the
   * activity's field for that view has been nulled.
   */
  private View view7f0903b6;

  private View view7f090838;

  private View view7f090882;

  public VerifyOldPhoneActivity_ViewBinding(VerifyOldPhoneActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyOldPhoneActivity_ViewBinding(final VerifyOldPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // findRequiredView throws if the id is absent. The message names both the field and the click
    // method, because a missing view would break both.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView then checks the found view against LinearLayout and throws with the field name if
    // it is another type.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0903b6 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap on back, get-code or next calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, and onViewClicked chooses its action by that view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    target.tvPhoneError = Utils.findRequiredViewAsType(source, R.id.tv_phone_error, "field 'tvPhoneError'", TextView.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edtMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    view7f090838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMessageError = Utils.findRequiredViewAsType(source, R.id.tv_message_error, "field 'tvMessageError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f090882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerifyOldPhoneActivity target = this.target;
    // Calling unbind a second time throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBar = null;
    target.llBack = null;
    target.tvTitleName = null;
    target.edtPhoneNumber = null;
    target.tvPhoneError = null;
    target.edtMessage = null;
    target.tvGetVerificationCode = null;
    target.tvMessageError = null;
    target.tvNext = null;
    target.rootView = null;

    // Listeners are removed from the stored views rather than from the target's fields, because
    // those fields were already set to null above.
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
    view7f090838.setOnClickListener(null);
    view7f090838 = null;
    view7f090882.setOnClickListener(null);
    view7f090882 = null;
  }
}
