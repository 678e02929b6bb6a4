/*
 * Butter Knife binding for ArticleSearchListFragment: the constructor finds each required view by
 * id in the inflated root, casts it to the field's type and stores it on the fragment, and sends
 * ll_search_tips clicks to onViewClicked. unbind nulls the same fields and removes that click
 * listener, and can run only once per binding.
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

public class ArticleSearchListFragment_ViewBinding implements Unbinder {
  private ArticleSearchListFragment target;

  private View llSearchTipsView;

  public ArticleSearchListFragment_ViewBinding(final ArticleSearchListFragment target,
      View source) {
    this.target = target;

    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
    View view;
    // The tips view is kept in llSearchTipsView so unbind can later remove its click listener.
    view = Utils.findRequiredView(source, R.id.ll_search_tips, "field 'llSearchTips' and method 'onViewClicked'");
    target.llSearchTips = Utils.castView(view, R.id.ll_search_tips, "field 'llSearchTips'", LinearLayout.class);
    llSearchTipsView = view;
    // A debouncing listener filters rapid repeat taps, so one burst of clicks posts the search
    // event and finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvSearchTips = Utils.findRequiredViewAsType(source, R.id.tv_search_tips, "field 'tvSearchTips'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.llNoMoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_no_more_info, "field 'llNoMoreInfo'", LinearLayout.class);
    target.rvSearchResultTips = Utils.findRequiredViewAsType(source, R.id.rv_search_result_tips, "field 'rvSearchResultTips'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleSearchListFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchList = null;
    target.llSearchTips = null;
    target.tvSearchTips = null;
    target.smartRefreshLayout = null;
    target.llNull = null;
    target.llNoMoreInfo = null;
    target.rvSearchResultTips = null;

    // Removing the listener drops its reference to the fragment held through the captured target.
    llSearchTipsView.setOnClickListener(null);
    llSearchTipsView = null;
  }
}
