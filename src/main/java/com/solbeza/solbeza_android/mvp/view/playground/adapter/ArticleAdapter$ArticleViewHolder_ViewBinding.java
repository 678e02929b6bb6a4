/*
 * Fills an ArticleViewHolder's seven view fields from its row view, then clears them on request.
 * The constructor looks each view up by id in source and casts it to the field's type. unbind
 * nulls those fields and may run only once.
 */
package com.solbeza.solbeza_android.mvp.view.playground.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.support.RoundImageView;
import com.solbeza.solbeza_android.R;

public class ArticleAdapter$ArticleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled until unbind sets it to null; a null value is how a second
   * unbind is detected.
   */
  private ArticleAdapter.ArticleViewHolder target;

  public ArticleAdapter$ArticleViewHolder_ViewBinding(ArticleAdapter.ArticleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row layout lacks the id or holds a
    // view of another type, so every id below must exist in the article row layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStick = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'tvStick'", TextView.class);
    target.tvArticleSource = Utils.findRequiredViewAsType(source, R.id.tv_article_source, "field 'tvArticleSource'", TextView.class);
    target.tvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
    target.ivArticle = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'ivArticle'", RoundImageView.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.ivActivityHeadIv = Utils.findRequiredViewAsType(source, R.id.iv_activity_head_iv, "field 'ivActivityHeadIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArticleAdapter.ArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the check above instead of nulling
    // the fields again.
    this.target = null;

    target.tvTitle = null;
    target.tvStick = null;
    target.tvArticleSource = null;
    target.tvArticleTime = null;
    target.ivArticle = null;
    target.llArticle = null;
    target.ivActivityHeadIv = null;
  }
}
