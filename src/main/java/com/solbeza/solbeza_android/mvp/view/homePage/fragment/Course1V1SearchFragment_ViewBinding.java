/*
 * Binds the fragment's seven view fields from a layout root with ButterKnife's
 * Utils.findRequiredViewAsType, which throws if a view is missing or of the wrong type. unbind
 * clears the same fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Course1V1SearchFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated call is detected.
   */
  private Course1V1SearchFragment target;

  public Course1V1SearchFragment_ViewBinding(Course1V1SearchFragment target, View source) {
    // Kept so unbind can clear the same fields later.
    this.target = target;

    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
    target.llSearchTips = Utils.findRequiredViewAsType(source, R.id.ll_search_tips, "field 'llSearchTips'", LinearLayout.class);
    target.tvSearchTips = Utils.findRequiredViewAsType(source, R.id.tv_search_tips, "field 'tvSearchTips'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.rvSearchResultTips = Utils.findRequiredViewAsType(source, R.id.rv_search_result_tips, "field 'rvSearchResultTips'", RecyclerView.class);
    target.llNoMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_no_more_info, "field 'llNoMoreInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Course1V1SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    // Once these are null, fragment callbacks that null-check their views stop touching the
    // layout.
    target.rvSearchList = null;
    target.llSearchTips = null;
    target.tvSearchTips = null;
    target.smartRefreshLayout = null;
    target.llNull = null;
    target.rvSearchResultTips = null;
    target.llNoMoreInfo = null;
  }
}
