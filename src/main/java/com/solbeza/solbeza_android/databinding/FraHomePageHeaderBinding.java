/*
 * Declares the typed view handles and the recommend variable for the home page header layout, and
 * offers static factories that inflate or bind that layout. The overloads without a component pass
 * the default binding component to the deprecated variants. Those call the library's
 * inflateInternal or bind with R.layout.fra_home_page_header. A concrete subclass fills the fields
 * through the protected constructor and implements setRecommend.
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
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.home.model.bean.main.HomeRecommendEntranceBean;
import com.solbeza.student.page.home.widget.HomeRecommendEntranceView;
import com.youth.banner.Banner;

public abstract class FraHomePageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerCategory;

  @NonNull
  public final Banner bannerHeader;

  @NonNull
  public final FragmentContainerView fcvRecommendCourseList;

  /**
   * Receives the recommend bean through setData in the subclass's executeBindings.
   */
  @NonNull
  public final HomeRecommendEntranceView hreRecommend;

  /**
   * Set by the subclass's setRecommend; getRecommend only reads it back and returns null until a
   * value is stored.
   */
  @Bindable
  protected HomeRecommendEntranceBean mRecommend;

  /**
   * Wraps a ViewStub, so the view it stands for, and any binding for that view, exist only after
   * the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy vsbRecommendActive;

  protected FraHomePageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerCategory, Banner bannerHeader,
      FragmentContainerView fcvRecommendCourseList, HomeRecommendEntranceView hreRecommend,
      ViewStubProxy vsbRecommendActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCategory = bannerCategory;
    this.bannerHeader = bannerHeader;
    this.fcvRecommendCourseList = fcvRecommendCourseList;
    this.hreRecommend = hreRecommend;
    this.vsbRecommendActive = vsbRecommendActive;
  }

  public abstract void setRecommend(@Nullable HomeRecommendEntranceBean recommend);

  @Nullable
  public HomeRecommendEntranceBean getRecommend() {
    return mRecommend;
  }

  @NonNull
  public static FraHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraHomePageHeaderBinding>inflateInternal(inflater, R.layout.fra_home_page_header, root, attachToRoot, component);
  }

  @NonNull
  public static FraHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and takes no
    // layout params from a parent.
    return ViewDataBinding.<FraHomePageHeaderBinding>inflateInternal(inflater, R.layout.fra_home_page_header, null, false, component);
  }

  public static FraHomePageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraHomePageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the component, the view and this layout id to the library's bind, then casts the
    // result to this class.
    return (FraHomePageHeaderBinding)bind(component, view, R.layout.fra_home_page_header);
  }
}
