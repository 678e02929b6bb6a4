/*
 * Declares typed handles for the main home page layout and a bindable data variable of type
 * HomePageParameter. The views are an app bar, a refresh layout, two fragment containers, grade
 * and location pickers, search views, a tab tip view and a stub proxy. A subclass supplies the
 * views through the protected constructor and implements setData. Callers obtain an instance
 * through the static inflate or bind methods, which resolve R.layout.fra_main_home_page with the
 * default or a given binding component.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.home.model.data.HomePageParameter;
import com.solbeza.student.ui.widget.TabTipView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FraMainHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final FragmentContainerView fcvHeader;

  @NonNull
  public final ImageButton ibShowTip;

  @NonNull
  public final ImageView ivSearchFlag;

  @NonNull
  public final LinearLayout llSelectGrade;

  @NonNull
  public final LinearLayout llSelectLocation;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TabTipView ttvCourse;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSearchTips;

  @NonNull
  public final View viewBottomNavigation;

  @NonNull
  public final View viewSearchBg;

  /**
   * A proxy rather than a view: the sign tip stub's inflated view and binding are reachable
   * through it only after inflation.
   */
  @NonNull
  public final ViewStubProxy vsbSignTip;

  /**
   * Held here for the subclass. setData is abstract, so how a new value reaches the views is left
   * to the implementation, while getData returns the last stored value or null.
   */
  @Bindable
  protected HomePageParameter mData;

  /**
   * Parameters follow the alphabetical order of the fields, and the views arrive already resolved,
   * so this constructor only stores references.
   */
  protected FraMainHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablAppBar, FragmentContainerView fcvContent, FragmentContainerView fcvHeader,
      ImageButton ibShowTip, ImageView ivSearchFlag, LinearLayout llSelectGrade,
      LinearLayout llSelectLocation, SmartRefreshLayout srlRefresh, TabTipView ttvCourse,
      TextView tvGrade, TextView tvLocation, TextView tvSearchTips, View viewBottomNavigation,
      View viewSearchBg, ViewStubProxy vsbSignTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablAppBar = ablAppBar;
    this.fcvContent = fcvContent;
    this.fcvHeader = fcvHeader;
    this.ibShowTip = ibShowTip;
    this.ivSearchFlag = ivSearchFlag;
    this.llSelectGrade = llSelectGrade;
    this.llSelectLocation = llSelectLocation;
    this.srlRefresh = srlRefresh;
    this.ttvCourse = ttvCourse;
    this.tvGrade = tvGrade;
    this.tvLocation = tvLocation;
    this.tvSearchTips = tvSearchTips;
    this.viewBottomNavigation = viewBottomNavigation;
    this.viewSearchBg = viewSearchBg;
    this.vsbSignTip = vsbSignTip;
  }

  public abstract void setData(@Nullable HomePageParameter data);

  @Nullable
  public HomePageParameter getData() {
    return mData;
  }

  @NonNull
  public static FraMainHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMainHomePageBinding>inflateInternal(inflater, R.layout.fra_main_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<FraMainHomePageBinding>inflateInternal(inflater, R.layout.fra_main_home_page, null, false, component);
  }

  public static FraMainHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and this layout id to the library's bind; the cast narrows the
    // result to this class.
    return (FraMainHomePageBinding)bind(component, view, R.layout.fra_main_home_page);
  }
}
