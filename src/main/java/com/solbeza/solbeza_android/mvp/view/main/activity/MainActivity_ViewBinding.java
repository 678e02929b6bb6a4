/*
 * Butter Knife binding that looks up `MainActivity`'s pager and tab list views when created, and
 * clears those references on `unbind`, which may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws if the id is absent or the view has the wrong type, so a
    // layout missing either id fails here.
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.cvp_pager, "field 'customViewPager'", CustomViewPager.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second `unbind` throws, because the first one nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customViewPager = null;
    target.rvTab = null;
  }
}
