/*
 * Binds the fra_home_page_content_new layout to one bindable HomeRecommendEntranceBean and exposes
 * the layout's views as final fields. The static inflate and bind methods build or attach an
 * instance through ViewDataBinding, passing the layout's resource id. This abstract class only
 * stores the views and the current value; the concrete subclass implements setRecommend and
 * decides how the value reaches the views.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.home.model.bean.main.HomeRecommendEntranceBean;

public abstract class FraHomePageContentNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final TextView btnBritishStudies;

  @NonNull
  public final TextView btnGaoKaoSpeedRead;

  /**
   * Although named like buttons, btnJsNewsCen and btnJsTopLine are ConstraintLayouts, and btnAll
   * and its siblings are TextViews; callers must use them as those types.
   */
  @NonNull
  public final ConstraintLayout btnJsNewsCen;

  @NonNull
  public final ConstraintLayout btnJsTopLine;

  @NonNull
  public final TextView btnJsTopLineStu;

  @NonNull
  public final ConstraintLayout constAttainmentClass;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final RecyclerView rvAttainmentClass;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNews;

  @NonNull
  public final View viewTopLine;

  /**
   * Holds the current recommend value, which getRecommend returns. It changes only through the
   * subclass's setRecommend and stays null until that is called.
   */
  @Bindable
  protected HomeRecommendEntranceBean mRecommend;

  protected FraHomePageContentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAll, TextView btnBritishStudies, TextView btnGaoKaoSpeedRead,
      ConstraintLayout btnJsNewsCen, ConstraintLayout btnJsTopLine, TextView btnJsTopLineStu,
      ConstraintLayout constAttainmentClass, LinearLayout llBtn, LinearLayout llBtns,
      RecyclerView rvAttainmentClass, RecyclerView rvNews, TextView tvNews, TextView tvTip,
      TextView tvTitle, TextView tvTopLine, View viewLine, View viewNews, View viewTopLine) {
    // _localFieldCount is the number of observable slots the subclass will watch; the views are
    // stored unchanged. No included binding is registered here, unlike the order-modify binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnBritishStudies = btnBritishStudies;
    this.btnGaoKaoSpeedRead = btnGaoKaoSpeedRead;
    this.btnJsNewsCen = btnJsNewsCen;
    this.btnJsTopLine = btnJsTopLine;
    this.btnJsTopLineStu = btnJsTopLineStu;
    this.constAttainmentClass = constAttainmentClass;
    this.llBtn = llBtn;
    this.llBtns = llBtns;
    this.rvAttainmentClass = rvAttainmentClass;
    this.rvNews = rvNews;
    this.tvNews = tvNews;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTopLine = tvTopLine;
    this.viewLine = viewLine;
    this.viewNews = viewNews;
    this.viewTopLine = viewTopLine;
  }

  public abstract void setRecommend(@Nullable HomeRecommendEntranceBean recommend);

  @Nullable
  public HomeRecommendEntranceBean getRecommend() {
    return mRecommend;
  }

  @NonNull
  public static FraHomePageContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, so callers never have to supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraHomePageContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id into parent, attaching only when
    // attachToParent is true, and returns the binding for it.
    return ViewDataBinding.<FraHomePageContentNewBinding>inflateInternal(inflater, R.layout.fra_home_page_content_new, parent, attachToParent, component);
  }

  @NonNull
  public static FraHomePageContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraHomePageContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached tree that the caller must add to
    // a hierarchy.
    return ViewDataBinding.<FraHomePageContentNewBinding>inflateInternal(inflater, R.layout.fra_home_page_content_new, null, false, component);
  }

  public static FraHomePageContentNewBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraHomePageContentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from fra_home_page_content_new; the layout id passed
    // along lets the base class pick the matching binding class.
    return (FraHomePageContentNewBinding)bind(component, view, R.layout.fra_home_page_content_new);
  }
}
