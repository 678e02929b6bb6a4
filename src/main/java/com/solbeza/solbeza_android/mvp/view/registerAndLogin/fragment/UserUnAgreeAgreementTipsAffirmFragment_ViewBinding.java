/*
 * Binds tv_0 in the dialog's layout to the fragment's onViewClicked through a debouncing listener
 * and keeps the view so unbind can remove it. The constructor must receive the inflated layout
 * that contains tv_0.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class UserUnAgreeAgreementTipsAffirmFragment_ViewBinding implements Unbinder {
  private UserUnAgreeAgreementTipsAffirmFragment target;

  private View view7f09076f;

  public UserUnAgreeAgreementTipsAffirmFragment_ViewBinding(
      final UserUnAgreeAgreementTipsAffirmFragment target, View source) {
    this.target = target;

    View view;
    // If tv_0 is missing from source, this throws at bind time with the quoted text naming the
    // binding.
    view =
        Utils.findRequiredView(
            source, R.id.tv_0, "method 'onViewClicked'");
    view7f09076f = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, since target is already null, instead of reaching the view
    // field that was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09076f.setOnClickListener(null);
    view7f09076f = null;
  }
}
