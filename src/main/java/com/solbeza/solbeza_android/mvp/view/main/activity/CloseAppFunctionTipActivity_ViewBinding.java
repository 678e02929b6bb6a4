/*
 * Assigns CloseAppFunctionTipActivity's rootView and ivBlackRound from views under a root, using
 * the window's decor view when only the activity is given; unbind nulls both fields and may run
 * only once.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class CloseAppFunctionTipActivity_ViewBinding implements Unbinder {
  private CloseAppFunctionTipActivity target;

  public CloseAppFunctionTipActivity_ViewBinding(CloseAppFunctionTipActivity target) {
    // Searches the whole window, so the content view must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public CloseAppFunctionTipActivity_ViewBinding(CloseAppFunctionTipActivity target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.ivBlackRound = Utils.findRequiredViewAsType(source, R.id.iv_black_round, "field 'ivBlackRound'", ImageView.class);
  }

  @Override
  public void unbind() {
    CloseAppFunctionTipActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.ivBlackRound = null;
  }
}
