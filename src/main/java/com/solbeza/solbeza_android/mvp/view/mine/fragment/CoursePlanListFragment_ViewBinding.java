/*
 * Binds the fragment's list, refresh layout and empty-state view by id, failing during
 * construction if any of them is missing or of the wrong type. unbind nulls these fields and the
 * kept target, so it may run only once; a second call throws IllegalStateException.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoursePlanListFragment_ViewBinding implements Unbinder {
  private CoursePlanListFragment target;

  @UiThread
  public CoursePlanListFragment_ViewBinding(CoursePlanListFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePlanListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srlRefreshLayout = null;
    target.rlNull = null;
  }
}
