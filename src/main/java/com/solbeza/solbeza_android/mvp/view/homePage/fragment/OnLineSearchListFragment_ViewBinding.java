/*
 * Connects OnLineSearchListFragment's @BindView fields and its click handler to views in the
 * inflated layout. The constructor finds each id under the root view and casts it to the field's
 * type; ButterKnife throws if a required view is missing. Clicks on ll_search_tips reach
 * onViewClicked through a debouncing listener. unbind clears every bound field and that listener,
 * and may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OnLineSearchListFragment_ViewBinding implements Unbinder {
  private OnLineSearchListFragment target;

  /**
   * Holds the tips bar so unbind can remove its click listener.
   */
  private View view7f0904b0;

  public OnLineSearchListFragment_ViewBinding(final OnLineSearchListFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search_tips, "field 'llSearchTips' and method 'onViewClicked'");
    target.llSearchTips = Utils.castView(view, R.id.ll_search_tips, "field 'llSearchTips'", LinearLayout.class);
    view7f0904b0 = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked does not post and finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSearchTips = Utils.findRequiredViewAsType(source, R.id.tv_search_tips, "field 'tvSearchTips'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.rvSearchResultTips = Utils.findRequiredViewAsType(source, R.id.rv_search_result_tips, "field 'rvSearchResultTips'", RecyclerView.class);
    target.llNoMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_no_more_info, "field 'llNoMoreInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnLineSearchListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchList = null;
    target.llSearchTips = null;
    target.tvSearchTips = null;
    target.smartRefreshLayout = null;
    target.llNull = null;
    target.rvSearchResultTips = null;
    target.llNoMoreInfo = null;

    view7f0904b0.setOnClickListener(null);
    view7f0904b0 = null;
  }
}
