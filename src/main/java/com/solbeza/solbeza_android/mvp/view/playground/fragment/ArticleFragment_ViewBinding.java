/*
 * Connects ArticleFragment to its layout by finding four views by id in the source view and
 * assigning them to the fragment's fields; unbind later sets those fields back to null.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has the wrong view type, and the
    // message names the field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ivNull = Utils.findRequiredViewAsType(source, R.id.iv_null, "field 'ivNull'", ImageView.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleFragment target = this.target;
    // Unbinding works only once: it clears target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.ivNull = null;
    target.rvArticle = null;
    target.llNull = null;
  }
}
