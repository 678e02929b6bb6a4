/*
 * Connects SetNamePasswordActivity's view fields to views in its layout using ButterKnife, and
 * routes clicks on the back area and the next button to target.onClick. All lookups and listener
 * setup happen once, in the constructor. unbind undoes both and may be called only once, because
 * it nulls target and throws on a second call.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class SetNamePasswordActivity_ViewBinding implements Unbinder {
  private SetNamePasswordActivity target;

  /**
   * Held only so unbind can detach the listener; the matching target field llBack is nulled
   * separately.
   */
  private View llBackView;

  private View tvNextView;

  public SetNamePasswordActivity_ViewBinding(SetNamePasswordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set,
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SetNamePasswordActivity_ViewBinding(final SetNamePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view has the
    // wrong type; the quoted text names the field in that message.
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
    target.edtUserPassword = Utils.findRequiredViewAsType(source, R.id.edt_user_password, "field 'edtUserPassword'", EditText.class);
    // This id and ll_back come from other packages' R classes rather than this app's R, so the
    // views they name must be in this screen's hierarchy.
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores a second click until the first has been handled, so a double
    // tap does not run onClick twice. Both listeners share onClick, which can tell the views apart
    // only by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvUserNameError = Utils.findRequiredViewAsType(source, R.id.tv_user_name_error, "field 'tvUserNameError'", TextView.class);
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    target.tvPasswordError = Utils.findRequiredViewAsType(source, R.id.tv_password_error, "field 'tvPasswordError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.edtUserPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edt_user_password_again, "field 'edtUserPasswordAgain'", EditText.class);
    target.tvPasswordsNotEqual = Utils.findRequiredViewAsType(source, R.id.tv_passwords_not_equal, "field 'tvPasswordsNotEqual'", TextView.class);
  }

  @Override
  public void unbind() {
    SetNamePasswordActivity target = this.target;
    // Clearing target before nulling the fields is what makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserName = null;
    target.edtUserPassword = null;
    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitleName = null;
    target.tvUserNameError = null;
    target.llRegister = null;
    target.tvPasswordError = null;
    target.tvNext = null;
    target.rootView = null;
    target.edtUserPasswordAgain = null;
    target.tvPasswordsNotEqual = null;

    // Removing the listeners drops the anonymous listeners' references to target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
