/*
 * Declares typed references to the views of the act_college_article_detail layout and one bindable
 * article-detail bean, which a subclass renders into those views. The static inflate and bind
 * overloads all end in ViewDataBinding with this layout id. They differ only in the parent,
 * whether the view is attached, and which binding component is used.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.article.CollegeArticleDetailBean;

public abstract class ActCollegeArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * Typed as a plain View, so a caller that needs toolbar-specific methods must cast it first.
   */
  @NonNull
  public final View tlToolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written through setData and null until then; the implementation reads its title, source and
   * edit date for the three text views.
   */
  @Bindable
  protected CollegeArticleDetailBean mData;

  protected ActCollegeArticleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, View tlToolbar, TextView tvDate,
      TextView tvSource, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tlToolbar = tlToolbar;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  /**
   * ActCollegeArticleDetailBindingImpl implements this by storing the bean, setting dirty bit 0x1,
   * notifying property 10 and requesting a rebind.
   */
  public abstract void setData(@Nullable CollegeArticleDetailBean data);

  @Nullable
  public CollegeArticleDetailBean getData() {
    return mData;
  }

  @NonNull
  public static ActCollegeArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCollegeArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here, or at the rootless variant below, with this layout's
    // resource id.
    return ViewDataBinding.<ActCollegeArticleDetailBinding>inflateInternal(inflater, R.layout.act_college_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActCollegeArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component; there is no parent, so the root
   * comes back unattached.
   */
  @NonNull
  @Deprecated
  public static ActCollegeArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCollegeArticleDetailBinding>inflateInternal(inflater, R.layout.act_college_article_detail, null, false, component);
  }

  public static ActCollegeArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's result is cast to this type, so the view must be the root of
   * act_college_article_detail.
   */
  @Deprecated
  public static ActCollegeArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCollegeArticleDetailBinding)bind(component, view, R.layout.act_college_article_detail);
  }
}
