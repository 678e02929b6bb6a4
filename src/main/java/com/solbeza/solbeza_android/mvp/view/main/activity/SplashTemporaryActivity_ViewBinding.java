/*
 * Binds SplashTemporaryActivity's root layout and ivMan image view by id, with the same ids and
 * field names as the SplashActivity binding, and unbinds them by setting the fields to null. A
 * second unbind throws, because target is cleared on the first.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class SplashTemporaryActivity_ViewBinding implements Unbinder {
  private SplashTemporaryActivity target;

  @UiThread
  public SplashTemporaryActivity_ViewBinding(SplashTemporaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashTemporaryActivity_ViewBinding(SplashTemporaryActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or the view is of another type; the quoted text names
    // the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.ivMan = Utils.findRequiredViewAsType(source, R.id.iv_man, "field 'ivMan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashTemporaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.ivMan = null;
  }
}
