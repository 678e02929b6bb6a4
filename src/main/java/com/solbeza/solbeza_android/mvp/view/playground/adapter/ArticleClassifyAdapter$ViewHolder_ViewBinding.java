/*
 * Fills the five view fields of an ArticleClassifyAdapter holder from its row view and clears them
 * again. The constructor finds each view by id and casts it to its field's type. unbind nulls
 * target first and then the fields, and it throws IllegalStateException if called a second time.
 */
package com.solbeza.solbeza_android.mvp.view.playground.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.RoundShadowLayout;
import com.solbeza.solbeza_android.R;

public class ArticleClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleClassifyAdapter.ViewHolder target;

  public ArticleClassifyAdapter$ViewHolder_ViewBinding(ArticleClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the row layout
    // or the view has another type, so the row layout must contain all five ids.
    target.tvArticleChoose = Utils.findRequiredViewAsType(source, R.id.tv_article_choose, "field 'tvArticleChoose'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivArticleUnChoose = Utils.findRequiredViewAsType(source, R.id.iv_article_un_choose, "field 'ivArticleUnChoose'", ImageView.class);
    target.ivArticleChoose = Utils.findRequiredViewAsType(source, R.id.iv_article_choose, "field 'ivArticleChoose'", ImageView.class);
    target.roundShadowLayout = Utils.findRequiredViewAsType(source, R.id.rsl_shadow, "field 'roundShadowLayout'", RoundShadowLayout.class);
  }

  @Override
  public void unbind() {
    ArticleClassifyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticleChoose = null;
    target.llItem = null;
    target.ivArticleUnChoose = null;
    target.ivArticleChoose = null;
    target.roundShadowLayout = null;
  }
}
