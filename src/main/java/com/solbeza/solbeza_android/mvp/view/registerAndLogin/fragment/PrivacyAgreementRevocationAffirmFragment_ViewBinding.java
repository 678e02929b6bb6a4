/*
 * Wires three views of the fragment's layout (tv_yes, tv_no and tv_p_menu_cancel) to the
 * fragment's single onViewClicked handler through debouncing click listeners, so the handler must
 * tell the views apart by id. The constructor runs once against an inflated view tree and keeps
 * each view so that unbind can later detach its listener.
 */
package com.solbeza.solbeza_android.mvp.view.registerAndLogin.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class PrivacyAgreementRevocationAffirmFragment_ViewBinding implements Unbinder {
  private PrivacyAgreementRevocationAffirmFragment target;

  private View view7f0909be;

  private View view7f090883;

  private View view7f0908ac;

  public PrivacyAgreementRevocationAffirmFragment_ViewBinding(
      final PrivacyAgreementRevocationAffirmFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_yes is absent from source, and the quoted text names this
    // binding in that error, so a layout without the id fails at bind time instead of at click
    // time.
    view =
        Utils.findRequiredView(
            source, R.id.tv_yes, "method 'onViewClicked'");
    view7f0909be = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view =
        Utils.findRequiredView(
            source, R.id.tv_no, "method 'onViewClicked'");
    view7f090883 = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view =
        Utils.findRequiredView(
            source, R.id.tv_p_menu_cancel, "method 'onViewClicked'");
    view7f0908ac = view;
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
    // Clearing target first makes a second unbind throw instead of calling setOnClickListener on
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0909be.setOnClickListener(null);
    view7f0909be = null;
    view7f090883.setOnClickListener(null);
    view7f090883 = null;
    view7f0908ac.setOnClickListener(null);
    view7f0908ac = null;
  }
}
