/*
 * Wires a TeacherSearchListFragment's view fields to views found by id under a given root view,
 * and sends taps on the search-tips row to the fragment's onViewClicked. The constructor does
 * every lookup at once and fails on any id that is absent or of the wrong type. It keeps the
 * click-bound view so that unbind can detach its listener later. unbind may run only once: it
 * nulls each field it set and throws if the bindings were already cleared.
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

public class TeacherSearchListFragment_ViewBinding implements Unbinder {
  private TeacherSearchListFragment target;

  /**
   * Holds the search-tips row so unbind can remove the click listener attached in the constructor.
   */
  private View view2131297197;

  public TeacherSearchListFragment_ViewBinding(final TeacherSearchListFragment target, View source) {
    this.target = target;

    View view;
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
    // The untyped lookup keeps the plain View for the listener, and castView then checks that it
    // is a LinearLayout before filling llSearchTips.
    view = Utils.findRequiredView(source, R.id.ll_search_tips, "field 'llSearchTips' and method 'onViewClicked'");
    target.llSearchTips = Utils.castView(view, R.id.ll_search_tips, "field 'llSearchTips'", LinearLayout.class);
    view2131297197 = view;
    // The debouncing listener filters repeated taps in quick succession, so onViewClicked is not
    // run again for a burst of taps.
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
    TeacherSearchListFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchList = null;
    target.llSearchTips = null;
    target.tvSearchTips = null;
    target.smartRefreshLayout = null;
    target.llNull = null;
    target.rvSearchResultTips = null;
    target.llNoMoreInfo = null;

    view2131297197.setOnClickListener(null);
    view2131297197 = null;
  }
}
