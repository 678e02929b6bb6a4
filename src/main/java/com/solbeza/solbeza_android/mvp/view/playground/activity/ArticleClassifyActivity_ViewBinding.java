/*
 * Finds ArticleClassifyActivity's title bar, title text, close icon and article grid in a source
 * view, assigns them to the activity, and sends close-icon clicks to onViewClicked. The
 * one-argument constructor uses the window's decor view as the source. unbind nulls these fields
 * and detaches the listener, and it throws if run twice.
 */
package com.solbeza.solbeza_android.mvp.view.playground.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;

public class ArticleClassifyActivity_ViewBinding implements Unbinder {
  private ArticleClassifyActivity target;

  private View view2131297320;

  public ArticleClassifyActivity_ViewBinding(ArticleClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleClassifyActivity_ViewBinding(final ArticleClassifyActivity target, View source) {
    this.target = target;

    View view;
    // The title bar id comes from the imported R class; the other ids use the app's fully
    // qualified R.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // A single lookup serves both the llFinish field and the click handler; castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_finish, "field 'llFinish' and method 'onViewClicked'");
    target.llFinish = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_finish, "field 'llFinish'", ImageView.class);
    view2131297320 = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled,
    // which limits repeated saveData runs from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvArticle = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBar = null;
    target.tvTitleName = null;
    target.llFinish = null;
    target.rvArticle = null;

    view2131297320.setOnClickListener(null);
    view2131297320 = null;
  }
}
