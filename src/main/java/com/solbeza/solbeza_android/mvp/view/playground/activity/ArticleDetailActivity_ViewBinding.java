/*
 * Connects an ArticleDetailActivity to its layout. The constructor looks up each view by resource
 * ID, stores it in the activity's fields and wires the ll_back and ll_more views to the activity's
 * onViewClicked. unbind reverses this by clearing those fields and listeners, and it may be called
 * only once per binding.
 */
package com.solbeza.solbeza_android.mvp.view.playground.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorlerex.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners, which hold
   * target.
   */
  private View llBackClickListenerView;

  private View llMoreClickListenerView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent from source or the view has another type, so
    // a layout that lacks one of these views fails here and not on later use.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.iv_back, "field 'ivBack'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, com.tamsiree.rxui.R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, com.tamsiree.rxui.R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickListenerView = view;
    // The debouncing listener drops a click that comes too soon after another, so a double tap
    // runs onViewClicked once. Both views share that handler, which must tell them apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, com.solbeza.solbeza_android.R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.tvSource = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.wv_content, "field 'wvContent'", WebView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, com.solbeza.solbeza_android.R.id.tv_original, "field 'tvOriginal'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this ID is accepted.
    target.viewMore = Utils.findRequiredView(source, com.solbeza.solbeza_android.R.id.view_more, "field 'viewMore'");
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // target is cleared before the fields, so a second call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBar = null;
    target.ivBack = null;
    target.llBack = null;
    target.llMore = null;
    target.tvTitleName = null;
    target.rootView = null;
    target.tvSource = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.wvContent = null;
    target.tvOriginal = null;
    target.viewMore = null;

    // Removing the listeners drops the references to the activity that the views held through
    // them.
    llBackClickListenerView.setOnClickListener(null);
    llBackClickListenerView = null;
    llMoreClickListenerView.setOnClickListener(null);
    llMoreClickListenerView = null;
  }
}
