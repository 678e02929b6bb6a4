/*
 * Declares the data-binding contract for the view_main_home_category layout. The layout has five
 * slots, each exposed as a Layer, an ImageView and a TextView, plus two bindable variables: a
 * click listener and an untyped list. The setters are abstract and left to a subclass, while the
 * getters return the protected fields as stored. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id, and uses the default binding
 * component when none is given.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

import java.util.List;

public abstract class ViewMainHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Layer groupFifth;

  @NonNull
  public final Layer groupFirst;

  @NonNull
  public final Layer groupFourth;

  @NonNull
  public final Layer groupSecond;

  @NonNull
  public final Layer groupThird;

  @NonNull
  public final ImageView ivFifth;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected List mData;

  protected ViewMainHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Layer groupFifth, Layer groupFirst, Layer groupFourth, Layer groupSecond, Layer groupThird,
      ImageView ivFifth, ImageView ivFirst, ImageView ivFourth, ImageView ivSecond,
      ImageView ivThird, TextView tvFifth, TextView tvFirst, TextView tvFourth, TextView tvSecond,
      TextView tvThird) {
    // The parent receives the binding component, the root view and the count of observed local
    // fields; each passed view is then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFifth = groupFifth;
    this.groupFirst = groupFirst;
    this.groupFourth = groupFourth;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.ivFifth = ivFifth;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.tvFifth = tvFifth;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setData(@Nullable List data);

  @Nullable
  public List getData() {
    return mData;
  }

  @NonNull
  public static ViewMainHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root means nothing is
    // attached.
    return ViewDataBinding.<ViewMainHomeCategoryBinding>inflateInternal(inflater, R.layout.view_main_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMainHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMainHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ViewMainHomeCategoryBinding>inflateInternal(inflater, R.layout.view_main_home_category, null, false, component);
  }

  public static ViewMainHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMainHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding found for this layout id to this type, so the view must come from
    // view_main_home_category.
    return (ViewMainHomeCategoryBinding)bind(component, view, R.layout.view_main_home_category);
  }
}
