/*
 * Declares the binding type for the item_main_home_recommend layout: nine final view references,
 * including a Guideline and a plain background View, plus one bindable HomeRecommendCourseBean.
 * The static factories inflate or bind that layout through ViewDataBinding and return the concrete
 * subclass, filling in DataBindingUtil.getDefaultComponent() when no component is given. Callers
 * pass the bean to setData, which subclasses implement, and getData reads back the stored field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.home.model.bean.main.HomeRecommendCourseBean;

public abstract class ItemMainHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * A layout guideline; the binding in this package writes no bean value to it.
   */
  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageFilterView ivCourseAvatar;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View; the binding in this package writes no bean value to it.
   */
  @NonNull
  public final View viewBg;

  /**
   * Null until setData is first called; the subclass reads it once per bind pass.
   */
  @Bindable
  protected HomeRecommendCourseBean mData;

  /**
   * The subclass passes views in this parameter order from its slot casts, so reordering the
   * parameters would assign views to the wrong fields.
   */
  protected ItemMainHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, Guideline glTop, ImageFilterView ivBg,
      ImageFilterView ivCourseAvatar, TextView tvDiscounts, TextView tvFeature, TextView tvPrice,
      TextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.glTop = glTop;
    this.ivBg = ivBg;
    this.ivCourseAvatar = ivCourseAvatar;
    this.tvDiscounts = tvDiscounts;
    this.tvFeature = tvFeature;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  /**
   * Null is accepted; the subclass then falls back to "-" for the title and an empty feature text.
   */
  public abstract void setData(@Nullable HomeRecommendCourseBean data);

  @Nullable
  public HomeRecommendCourseBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that any binding adapters registered on it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_main_home_recommend, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_main_home_recommend and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemMainHomeRecommendBinding>inflateInternal(inflater, R.layout.item_main_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_main_home_recommend, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemMainHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<ItemMainHomeRecommendBinding>inflateInternal(inflater, R.layout.item_main_home_recommend, null, false, component);
  }

  public static ItemMainHomeRecommendBinding bind(@NonNull View view) {
    // The view must be the root of an item_main_home_recommend layout for the binding to match it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMainHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this layout's binding.
    return (ItemMainHomeRecommendBinding)bind(component, view, R.layout.item_main_home_recommend);
  }
}
