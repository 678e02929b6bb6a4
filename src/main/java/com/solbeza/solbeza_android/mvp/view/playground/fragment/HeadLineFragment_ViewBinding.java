/*
 * Binds HeadLineFragment's views through ButterKnife: the constructor looks up each required view
 * in the inflated layout and assigns it to the fragment's non-private fields. The two clickable
 * views, the category chooser and the search button, both route clicks to onViewClicked. unbind
 * undoes all of this once.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;

public class HeadLineFragment_ViewBinding implements Unbinder {
  private HeadLineFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View llChooseArticleTypeView;

  private View tvSearchView;

  public HeadLineFragment_ViewBinding(final HeadLineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field in that error.
    target.cvpPlayground = Utils.findRequiredViewAsType(source, R.id.cvp_playground, "field 'cvpPlayground'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_article_type, "field 'llChooseArticleType' and method 'onViewClicked'");
    target.llChooseArticleType = Utils.castView(view, R.id.ll_choose_article_type, "field 'llChooseArticleType'", LinearLayout.class);
    llChooseArticleTypeView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so one tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvArticleTitles = Utils.findRequiredViewAsType(source, R.id.rv_article_titles, "field 'rvArticleTitles'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, com.lorlerex.R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeadLineFragment target = this.target;
    // A second unbind call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvpPlayground = null;
    target.llChooseArticleType = null;
    target.rvArticleTitles = null;
    target.tvSearch = null;
    target.edtSearch = null;
    target.llTitleBar = null;

    // Clearing the listeners frees the view's reference to the fragment through the anonymous
    // click classes.
    llChooseArticleTypeView.setOnClickListener(null);
    llChooseArticleTypeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
