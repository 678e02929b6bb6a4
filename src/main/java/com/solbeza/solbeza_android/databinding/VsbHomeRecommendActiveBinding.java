/*
 * Abstract binding for the home recommend-active layout: it holds the five views from the inflated
 * layout and two bindable variables, appear and data, whose setters the subclass implements. Every
 * inflate and bind factory routes to ViewDataBinding with R.layout.vsb_home_recommend_active, and
 * the overloads without a component argument supply DataBindingUtil's default component.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.ReduceDiscountBean;
import com.solbeza.solbeza_android.mvp.model.entity.SelectCurrentIndexMenuBean;

public abstract class VsbHomeRecommendActiveBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivDiscountsPic;

  @NonNull
  public final TextView tvRecommendActiveText;

  @NonNull
  public final View viewRecommendAction;

  /**
   * Written by the subclass setters; the getters below only return these fields and start no
   * binding pass.
   */
  @Bindable
  protected SelectCurrentIndexMenuBean.DiscountIndexMenuBean mAppear;

  @Bindable
  protected ReduceDiscountBean mData;

  /**
   * _localFieldCount sizes the observable-field slots; the implementation passes 0 because neither
   * variable is observed.
   */
  protected VsbHomeRecommendActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glEnd, Guideline glStart, ImageView ivDiscountsPic, TextView tvRecommendActiveText,
      View viewRecommendAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivDiscountsPic = ivDiscountsPic;
    this.tvRecommendActiveText = tvRecommendActiveText;
    this.viewRecommendAction = viewRecommendAction;
  }

  public abstract void setAppear(@Nullable SelectCurrentIndexMenuBean.DiscountIndexMenuBean appear);

  @Nullable
  public SelectCurrentIndexMenuBean.DiscountIndexMenuBean getAppear() {
    return mAppear;
  }

  public abstract void setData(@Nullable ReduceDiscountBean data);

  @Nullable
  public ReduceDiscountBean getData() {
    return mData;
  }

  @NonNull
  public static VsbHomeRecommendActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VsbHomeRecommendActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VsbHomeRecommendActiveBinding>inflateInternal(inflater, R.layout.vsb_home_recommend_active, root, attachToRoot, component);
  }

  @NonNull
  public static VsbHomeRecommendActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VsbHomeRecommendActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result has no layout params from a
    // parent.
    return ViewDataBinding.<VsbHomeRecommendActiveBinding>inflateInternal(inflater, R.layout.vsb_home_recommend_active, null, false, component);
  }

  public static VsbHomeRecommendActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VsbHomeRecommendActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, casting the
    // result to this type.
    return (VsbHomeRecommendActiveBinding)bind(component, view, R.layout.vsb_home_recommend_active);
  }
}
