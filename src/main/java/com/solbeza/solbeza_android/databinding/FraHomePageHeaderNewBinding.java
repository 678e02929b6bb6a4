/*
 * Declares typed handles for the newer home page header layout: two banners, a fragment container
 * and the recommend entrance view. It also holds the recommend variable and offers static
 * factories for R.layout.fra_home_page_header_new. Unlike the older header binding it has no stub
 * proxy. The overloads without a component delegate to the deprecated ones with the default
 * binding component.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.home.model.bean.main.HomeRecommendEntranceBean;
import com.solbeza.student.page.home.widget.HomeRecommendEntranceView;
import com.youth.banner.Banner;

public abstract class FraHomePageHeaderNewBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerCategory;

  @NonNull
  public final Banner bannerHeader;

  @NonNull
  public final FragmentContainerView fcvRecommendCourseList;

  @NonNull
  public final HomeRecommendEntranceView hreRecommend;

  /**
   * Assigned by the subclass's setRecommend and read by getRecommend and executeBindings; null
   * until set.
   */
  @Bindable
  protected HomeRecommendEntranceBean mRecommend;

  protected FraHomePageHeaderNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bannerCategory, Banner bannerHeader,
      FragmentContainerView fcvRecommendCourseList, HomeRecommendEntranceView hreRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCategory = bannerCategory;
    this.bannerHeader = bannerHeader;
    this.fcvRecommendCourseList = fcvRecommendCourseList;
    this.hreRecommend = hreRecommend;
  }

  public abstract void setRecommend(@Nullable HomeRecommendEntranceBean recommend);

  @Nullable
  public HomeRecommendEntranceBean getRecommend() {
    return mRecommend;
  }

  @NonNull
  public static FraHomePageHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomePageHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraHomePageHeaderNewBinding>inflateInternal(inflater, R.layout.fra_home_page_header_new, root, attachToRoot, component);
  }

  @NonNull
  public static FraHomePageHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomePageHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<FraHomePageHeaderNewBinding>inflateInternal(inflater, R.layout.fra_home_page_header_new, null, false, component);
  }

  public static FraHomePageHeaderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraHomePageHeaderNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and this layout id to the library's bind, then casts the
    // result to this type.
    return (FraHomePageHeaderNewBinding)bind(component, view, R.layout.fra_home_page_header_new);
  }
}
