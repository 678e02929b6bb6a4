/*
 * Binds the playground fragment's pager, label-picker row, tab strip, search button and search box
 * by id, failing during construction if a view is missing or of the wrong type. The label-picker
 * row and the search button get debounced click listeners, and both call the fragment's
 * onViewClicked with the clicked view. Those two views are kept here so unbind can remove their
 * listeners after nulling the fragment's fields. unbind clears the stored target first, so a
 * second call throws IllegalStateException.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.view.support.widget.CustomViewPager;
import com.solbeza.solbeza_android.R;

public class PlaygroundFragment_ViewBinding implements Unbinder {
  private PlaygroundFragment target;

  private View llChooseArticleTypeView;

  private View tvSearchView;

  @UiThread
  public PlaygroundFragment_ViewBinding(final PlaygroundFragment target, View source) {
    this.target = target;

    View view;
    target.cvpPlayground = Utils.findRequiredViewAsType(source, R.id.cvp_playground, "field 'cvpPlayground'", CustomViewPager.class);
    // The description string names both the field and the method, so the error for a missing view
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_choose_article_type, "field 'llChooseArticleType' and method 'onViewClicked'");
    target.llChooseArticleType = Utils.castView(view, R.id.ll_choose_article_type, "field 'llChooseArticleType'", LinearLayout.class);
    llChooseArticleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvArticalTitles = Utils.findRequiredViewAsType(source, R.id.rv_artical_titles, "field 'rvArticalTitles'", RecyclerView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaygroundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvpPlayground = null;
    target.llChooseArticleType = null;
    target.rvArticalTitles = null;
    target.tvSearch = null;
    target.edtSearch = null;

    // Listeners are removed through the kept view references, because the fragment's fields were
    // already set to null above.
    llChooseArticleTypeView.setOnClickListener(null);
    llChooseArticleTypeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
