/*
 * Declares the binding type for the item_main_home_recommend_new layout: twelve final view
 * references and one bindable HomeRecommendCourseBean. Alongside the image, title, feature, price
 * and discount views, it holds campus, residual, time and type text views. Every inflate and bind
 * factory goes through ViewDataBinding for that layout id and casts the result to this abstract
 * type. The overloads without a component use DataBindingUtil.getDefaultComponent(), and the
 * concrete subclass supplies the views and implements setData.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemMainHomeRecommendNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * A plain ImageView here, while the other recommend layout uses ImageFilterView for its
   * background, so code shared between the two cannot assume the same view type.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageFilterView ivCourseAvatar;

  @NonNull
  public final TextView tvCampus;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResidual;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * A plain View held only as a reference; nothing in this type writes to it.
   */
  @NonNull
  public final View viewBg;

  /**
   * Null until setData is first called; getData returns it as stored.
   */
  @Bindable
  protected HomeRecommendCourseBean mData;

  /**
   * The subclass supplies the twelve views in this parameter order, so reordering the parameters
   * would assign views to the wrong fields.
   */
  protected ItemMainHomeRecommendNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent, ImageView ivBg,
      ImageFilterView ivCourseAvatar, TextView tvCampus, TextView tvDiscounts, TextView tvFeature,
      TextView tvPrice, TextView tvResidual, TextView tvTime, TextView tvTitle, TextView tvType,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.ivBg = ivBg;
    this.ivCourseAvatar = ivCourseAvatar;
    this.tvCampus = tvCampus;
    this.tvDiscounts = tvDiscounts;
    this.tvFeature = tvFeature;
    this.tvPrice = tvPrice;
    this.tvResidual = tvResidual;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewBg = viewBg;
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
  public static ItemMainHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that any binding adapters registered on it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_main_home_recommend_new, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemMainHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_main_home_recommend_new and attaches the result to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemMainHomeRecommendNewBinding>inflateInternal(inflater, R.layout.item_main_home_recommend_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_main_home_recommend_new, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemMainHomeRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<ItemMainHomeRecommendNewBinding>inflateInternal(inflater, R.layout.item_main_home_recommend_new, null, false, component);
  }

  public static ItemMainHomeRecommendNewBinding bind(@NonNull View view) {
    // The view must be the root of an item_main_home_recommend_new layout for the binding to match
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMainHomeRecommendNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    return (ItemMainHomeRecommendNewBinding)bind(component, view, R.layout.item_main_home_recommend_new);
  }
}
