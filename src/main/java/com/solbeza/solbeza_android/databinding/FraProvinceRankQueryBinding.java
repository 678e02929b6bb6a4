/*
 * Abstract binding for the fra_province_rank_query layout. It holds that layout's views in final
 * fields set once by the constructor, and keeps a bindable CollegeProvinceScoreRankHeaderBean in
 * mData for a subclass's setData to fill. Its static inflate and bind factories each end in
 * ViewDataBinding with this layout's id. Each overload without a component first fills in
 * DataBindingUtil's default component.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.widget.PullDownTabView;
import com.solbeza.student.page.college.model.bean.score.CollegeProvinceScoreRankHeaderBean;
import com.solbeza.student.page.college.widget.ProvinceRankQueryView;
import com.solbeza.student.ui.widget.ScrollTopRecyclerView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come from inflate or bind, which return the subclass that implements setData and the
 * binding passes.
 */
public abstract class FraProvinceRankQueryBinding extends ViewDataBinding {

  @NonNull
  public final EditText etGrade;

  @NonNull
  public final PullDownTabView pdtYear;

  @NonNull
  public final ProvinceRankQueryView prqLine;

  @NonNull
  public final ScrollTopRecyclerView rvContent;

  @NonNull
  public final ShadowLayout slAction;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvActionInput;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvSources;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the header data. Only a subclass writes it, through setData; getData returns it, or null
   * before the first set.
   */
  @Bindable
  protected CollegeProvinceScoreRankHeaderBean mData;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The views
   * arrive already cast and are stored as given.
   */
  protected FraProvinceRankQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGrade, PullDownTabView pdtYear, ProvinceRankQueryView prqLine,
      ScrollTopRecyclerView rvContent, ShadowLayout slAction, SmartRefreshLayout srlRefresh,
      TextView tvActionInput, TextView tvCount, TextView tvSection, TextView tvSources,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGrade = etGrade;
    this.pdtYear = pdtYear;
    this.prqLine = prqLine;
    this.rvContent = rvContent;
    this.slAction = slAction;
    this.srlRefresh = srlRefresh;
    this.tvActionInput = tvActionInput;
    this.tvCount = tvCount;
    this.tvSection = tvSection;
    this.tvSources = tvSources;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the bean and schedules the views that depend on it to update.
   */
  public abstract void setData(@Nullable CollegeProvinceScoreRankHeaderBean Data);

  @Nullable
  public CollegeProvinceScoreRankHeaderBean getData() {
    return mData;
  }

  @NonNull
  public static FraProvinceRankQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through. With false, the parent only supplies layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraProvinceRankQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fra_province_rank_query and builds the binding over the new tree in one call.
    return ViewDataBinding.<FraProvinceRankQueryBinding>inflateInternal(inflater, R.layout.fra_province_rank_query, root, attachToRoot, component);
  }

  @NonNull
  public static FraProvinceRankQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraProvinceRankQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraProvinceRankQueryBinding>inflateInternal(inflater, R.layout.fra_province_rank_query, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fra_province_rank_query layout.
   */
  public static FraProvinceRankQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraProvinceRankQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FraProvinceRankQueryBinding)bind(component, view, R.layout.fra_province_rank_query);
  }
}
