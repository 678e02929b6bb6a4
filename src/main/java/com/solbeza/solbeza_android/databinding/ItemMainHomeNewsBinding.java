/*
 * Declares the binding type for the item_main_home_news layout: four final view references (a root
 * ConstraintLayout, an avatar ImageFilterView and two TextViews) plus one bindable
 * HomeRecommendCourseBean. Every static inflate and bind factory goes through ViewDataBinding for
 * that layout id and returns the concrete subclass cast to this abstract type. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). Callers then hand
 * the item a bean through setData, which subclasses implement.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean;

public abstract class ItemMainHomeNewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageFilterView ivCourseAvatar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last bean passed to setData; it is null until the first call, and getData returns it
   * as stored.
   */
  @Bindable
  protected HomeRecommendCourseBean mData;

  /**
   * Called by the subclass once it has located the views; _localFieldCount is handed straight to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ItemMainHomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageFilterView ivCourseAvatar, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivCourseAvatar = ivCourseAvatar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted, so an item can be rebound with no bean at all.
   */
  public abstract void setData(@Nullable HomeRecommendCourseBean data);

  @Nullable
  public HomeRecommendCourseBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMainHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that any binding adapters registered on it apply to this item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_main_home_news, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemMainHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_main_home_news and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemMainHomeNewsBinding>inflateInternal(inflater, R.layout.item_main_home_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_main_home_news, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemMainHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMainHomeNewsBinding>inflateInternal(inflater, R.layout.item_main_home_news, null, false, component);
  }

  /**
   * The view must be the root of an item_main_home_news layout for the binding to match it.
   */
  public static ItemMainHomeNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMainHomeNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    return (ItemMainHomeNewsBinding)bind(component, view, R.layout.item_main_home_news);
  }
}
