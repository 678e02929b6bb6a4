/*
 * Binds the jzvd view to SchoolVideoFragment.jzvdStd, throwing if it is missing, and clears it on
 * unbind.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.solbeza.solbeza_android.R;

public class SchoolVideoFragment_ViewBinding implements Unbinder {
  private SchoolVideoFragment target;

  public SchoolVideoFragment_ViewBinding(SchoolVideoFragment target, View source) {
    this.target = target;

    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jzvd, "field 'jzvdStd'", JzvdStd.class);
  }

  @Override
  public void unbind() {
    SchoolVideoFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
  }
}
