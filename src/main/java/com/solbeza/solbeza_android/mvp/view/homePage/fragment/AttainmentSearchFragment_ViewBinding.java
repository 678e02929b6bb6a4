/*
 * Binds the fragment's eight view fields to views in its inflated layout by id, and unbind clears
 * them again. findRequiredViewAsType throws when an id is missing or has the wrong type; the
 * quoted field name is used in that error message. Because unbind sets every field to null, the
 * fragment null-checks views in callbacks that can arrive late.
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

public class AttainmentSearchFragment_ViewBinding implements Unbinder {
  private AttainmentSearchFragment target;

  public AttainmentSearchFragment_ViewBinding(AttainmentSearchFragment target, View source) {
    this.target = target;

    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
    target.llSearchTips = Utils.findRequiredViewAsType(source, R.id.ll_search_tips, "field 'llSearchTips'", LinearLayout.class);
    target.tvSearchTips = Utils.findRequiredViewAsType(source, R.id.tv_search_tips, "field 'tvSearchTips'", TextView.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.rvSearchResultTips = Utils.findRequiredViewAsType(source, R.id.rv_search_result_tips, "field 'rvSearchResultTips'", RecyclerView.class);
    target.llNoMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_no_more_info, "field 'llNoMoreInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttainmentSearchFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchList = null;
    target.llSearchTips = null;
    target.tvSearchTips = null;
    target.tvSearchTitle = null;
    target.smartRefreshLayout = null;
    target.llNull = null;
    target.rvSearchResultTips = null;
    target.llNoMoreInfo = null;
  }
}
