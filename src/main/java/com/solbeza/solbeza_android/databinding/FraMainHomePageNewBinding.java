/*
 * Abstract binding for the fra_main_home_page_new layout. It holds the layout's views in final
 * fields set once by the constructor, and keeps a bindable HomePageParameter in mData that a
 * subclass fills through setData. Its static inflate and bind factories end in ViewDataBinding
 * with this layout's id. Each factory without a component argument supplies DataBindingUtil's
 * default component and delegates to the overload that takes one.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.home.model.data.HomePageParameter;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers obtain instances through inflate or bind, which return the subclass that implements
 * setData and the binding passes.
 */
public abstract class FraMainHomePageNewBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final ConstraintLayout constTop;

  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final FragmentContainerView fcvHeader;

  @NonNull
  public final ImageView imgWord;

  @NonNull
  public final ImageView ivSearchFlag;

  @NonNull
  public final LinearLayout llSelectGrade;

  @NonNull
  public final LinearLayout llSelectLocation;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearchTips;

  @NonNull
  public final View viewBottomNavigation;

  @NonNull
  public final LinearLayout viewSearchBg;

  /**
   * Wraps the layout's ViewStub. The inflated view and its binding are reached through this proxy
   * only after the stub has inflated.
   */
  @NonNull
  public final ViewStubProxy vsbSignTip;

  /**
   * Written by the subclass's setData and returned unchanged by getData. It stays null until
   * setData is called.
   */
  @Bindable
  protected HomePageParameter mData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already cast from the bindings array and are stored without checks.
   */
  protected FraMainHomePageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablAppBar, ConstraintLayout constTop, FragmentContainerView fcvContent,
      FragmentContainerView fcvHeader, ImageView imgWord, ImageView ivSearchFlag,
      LinearLayout llSelectGrade, LinearLayout llSelectLocation, SmartRefreshLayout srlRefresh,
      TextView tvGrade, TextView tvLocation, TextView tvSearchTips, View viewBottomNavigation,
      LinearLayout viewSearchBg, ViewStubProxy vsbSignTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablAppBar = ablAppBar;
    this.constTop = constTop;
    this.fcvContent = fcvContent;
    this.fcvHeader = fcvHeader;
    this.imgWord = imgWord;
    this.ivSearchFlag = ivSearchFlag;
    this.llSelectGrade = llSelectGrade;
    this.llSelectLocation = llSelectLocation;
    this.srlRefresh = srlRefresh;
    this.tvGrade = tvGrade;
    this.tvLocation = tvLocation;
    this.tvSearchTips = tvSearchTips;
    this.viewBottomNavigation = viewBottomNavigation;
    this.viewSearchBg = viewSearchBg;
    this.vsbSignTip = vsbSignTip;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setData(@Nullable HomePageParameter Data);

  @Nullable
  public HomePageParameter getData() {
    return mData;
  }

  @NonNull
  public static FraMainHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot on, so with a parent and false the parent supplies only layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_main_home_page_new and builds this binding over the new view tree in one step.
    return ViewDataBinding.<FraMainHomePageNewBinding>inflateInternal(inflater, R.layout.fra_main_home_page_new, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainHomePageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainHomePageNewBinding>inflateInternal(inflater, R.layout.fra_main_home_page_new, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fra_main_home_page_new layout.
   */
  public static FraMainHomePageNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainHomePageNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FraMainHomePageNewBinding)bind(component, view, R.layout.fra_main_home_page_new);
  }
}
