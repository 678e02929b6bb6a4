/*
 * Links UpdateDialogFragment's three view fields to views looked up by id in the inflated layout.
 * It also routes clicks on the update button and the close icon to onViewClicked. The constructor
 * does the lookup and the wiring, and unbind undoes both.
 */
package com.solbeza.solbeza_android.mvp.view.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
  private UpdateDialogFragment target;

  private View tvUpdateNowView;

  private View ivCloseDialogView;

  @UiThread
  public UpdateDialogFragment_ViewBinding(final UpdateDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception raised if the view is missing or of
    // the wrong type.
    target.tvUpgradeInfo = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_info, "field 'tvUpgradeInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_now, "field 'tvUpdateNow' and method 'onViewClicked'");
    target.tvUpdateNow = Utils.castView(view, R.id.tv_update_now, "field 'tvUpdateNow'", TextView.class);
    // Kept so that unbind can remove this view's click listener.
    tvUpdateNowView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one tap
    // cannot start two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "field 'ivCloseDialog' and method 'onViewClicked'");
    target.ivCloseDialog = Utils.castView(view, R.id.iv_close_dialog, "field 'ivCloseDialog'", ImageView.class);
    ivCloseDialogView = view;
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
    UpdateDialogFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpgradeInfo = null;
    target.tvUpdateNow = null;
    target.ivCloseDialog = null;

    tvUpdateNowView.setOnClickListener(null);
    tvUpdateNowView = null;
    ivCloseDialogView.setOnClickListener(null);
    ivCloseDialogView = null;
  }
}
