/*
 * Fills an article row holder's seven view fields by looking each one up by id in the row's view.
 * unbind nulls those same fields so the holder no longer holds the row's views.
 */
package com.solbeza.solbeza_android.mvp.view.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorlerex.view.support.RoundImageView;
import com.solbeza.solbeza_android.R;

public class ArticleCollectionAdapter$ArticleViewHolder_ViewBinding implements Unbinder {
  private ArticleCollectionAdapter.ArticleViewHolder target;

  /**
   * Each lookup throws if its id is missing from the row layout or the view is not of the stated
   * type, so a layout change that drops one of these ids fails here when the holder is created.
   */
  @UiThread
  public ArticleCollectionAdapter$ArticleViewHolder_ViewBinding(
      ArticleCollectionAdapter.ArticleViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStick = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'tvStick'", TextView.class);
    target.tvArticleSource = Utils.findRequiredViewAsType(source, R.id.tv_article_source, "field 'tvArticleSource'", TextView.class);
    target.tvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
    target.ivArticle = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'ivArticle'", RoundImageView.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.llNoMoreDataTips = Utils.findRequiredViewAsType(source, R.id.ll_no_more_data_tips, "field 'llNoMoreDataTips'", LinearLayout.class);
  }

  /**
   * Clears target before nulling the fields; a second call therefore throws IllegalStateException
   * instead of running silently.
   */
  @Override
  public void unbind() {
    ArticleCollectionAdapter.ArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStick = null;
    target.tvArticleSource = null;
    target.tvArticleTime = null;
    target.ivArticle = null;
    target.llArticle = null;
    target.llNoMoreDataTips = null;
  }
}
