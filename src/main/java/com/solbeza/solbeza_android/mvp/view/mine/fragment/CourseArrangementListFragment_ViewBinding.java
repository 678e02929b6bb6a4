/*
 * Binds the fragment's list, refresh layout, empty view and no-more-data tip to views found by id
 * under the given root, and clears those fields on unbind. The constructor fails through Utils
 * when a required view is missing or has the wrong type. unbind can run only once: a second call
 * throws IllegalStateException, because target has already been set to null.
 */
package com.solbeza.solbeza_android.mvp.view.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseArrangementListFragment_ViewBinding implements Unbinder {
  private CourseArrangementListFragment target;

  public CourseArrangementListFragment_ViewBinding(CourseArrangementListFragment target,
      View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rlNull = Utils.findRequiredView(source, R.id.view_empty_tip, "field 'rlNull'");
    target.llNoMoreDataTips = Utils.findRequiredViewAsType(source, R.id.ll_no_more_data_tips, "field 'llNoMoreDataTips'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseArrangementListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srlRefreshLayout = null;
    target.rlNull = null;
    target.llNoMoreDataTips = null;
  }
}
