/*
 * Connects the views of the activity's layout to its fields and later clears them. The constructor
 * looks up each view by id under a source view and casts it to the field's type, and that lookup
 * fails loudly if a view is absent. unbind nulls every field and the stored target, so each
 * binding can be unbound only once.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class UserPhoneMessageActivity_ViewBinding implements Unbinder {
  private UserPhoneMessageActivity target;

  public UserPhoneMessageActivity_ViewBinding(UserPhoneMessageActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public UserPhoneMessageActivity_ViewBinding(UserPhoneMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not the
    // expected class. The quoted text names the field in that error message.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.tvResendMessage = Utils.findRequiredViewAsType(source, R.id.tv_resend_message, "field 'tvResendMessage'", TextView.class);
    target.tvChooseGrade = Utils.findRequiredViewAsType(source, R.id.tv_choose_grade, "field 'tvChooseGrade'", TextView.class);
    target.otp1 = Utils.findRequiredViewAsType(source, R.id.otp_1, "field 'otp1'", EditText.class);
    target.otp2 = Utils.findRequiredViewAsType(source, R.id.otp_2, "field 'otp2'", EditText.class);
    target.otp3 = Utils.findRequiredViewAsType(source, R.id.otp_3, "field 'otp3'", EditText.class);
    target.otp4 = Utils.findRequiredViewAsType(source, R.id.otp_4, "field 'otp4'", EditText.class);
    target.llErrorMsg = Utils.findRequiredViewAsType(source, R.id.ll_error_msg, "field 'llErrorMsg'", LinearLayout.class);
    target.txtErrorMsg = Utils.findRequiredViewAsType(source, R.id.txt_error_msg, "field 'txtErrorMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    UserPhoneMessageActivity target = this.target;
    // target is nulled on the first unbind, so a second call lands here and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.txtPhone = null;
    target.tvResendMessage = null;
    target.tvChooseGrade = null;
    target.otp1 = null;
    target.otp2 = null;
    target.otp3 = null;
    target.otp4 = null;
    target.llErrorMsg = null;
    target.txtErrorMsg = null;
  }
}
