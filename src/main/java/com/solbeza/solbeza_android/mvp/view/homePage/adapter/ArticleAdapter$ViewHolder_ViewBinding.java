/*
 * Finds the six views of an ArticleAdapter row by id and assigns them to the ViewHolder fields,
 * then clears those fields on unbind. Note that the stick label and the title are looked up by the
 * generic ids tv_stick and tv_title, not by article-specific names. A missing id makes
 * construction fail.
 */
package com.solbeza.solbeza_android.mvp.view.homePage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbeza.solbeza_android.R;

public class ArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.ViewHolder target;

  public ArticleAdapter$ViewHolder_ViewBinding(ArticleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llArticle = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'llArticle'", LinearLayout.class);
    target.ivArticle = Utils.findRequiredViewAsType(source, R.id.iv_article, "field 'ivArticle'", ImageView.class);
    target.tvArticleSource = Utils.findRequiredViewAsType(source, R.id.tv_article_source, "field 'tvArticleSource'", TextView.class);
    target.tvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
    target.tvArticleStick = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'tvArticleStick'", TextView.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvArticleTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; the target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llArticle = null;
    target.ivArticle = null;
    target.tvArticleSource = null;
    target.tvArticleTime = null;
    target.tvArticleStick = null;
    target.tvArticleTitle = null;
  }
}
