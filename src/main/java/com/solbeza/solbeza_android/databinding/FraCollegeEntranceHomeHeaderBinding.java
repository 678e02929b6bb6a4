/*
 * Defines the data-binding class for the layout fra_college_entrance_home_header. It exposes that
 * layout's views as public final fields, among them two banners, a view flipper, a header view, a
 * career RecyclerView and several action buttons and labels. It holds two bindable values, career
 * information and statistics, read through getters. Their setters are abstract, so an implementing
 * subclass decides how they reach the views. Instances come from the static inflate or bind
 * factories, which tie the class to this one layout resource.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeConsultant;
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean;
import com.solbeza.student.page.college.widget.CollegeEntranceHeaderView;
import com.solbeza.student.ui.widget.AdapterViewFlipper;
import com.youth.banner.Banner;

public abstract class FraCollegeEntranceHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AdapterViewFlipper avfNotify;

  @NonNull
  public final Banner bannerCategory;

  @NonNull
  public final Banner bannerHeader;

  @NonNull
  public final LinearLayout btnActionSimulate;

  @NonNull
  public final ImageView btnActionSimulateAi;

  @NonNull
  public final CollegeEntranceHeaderView cehHeader;

  @NonNull
  public final ConstraintLayout constTop;

  @NonNull
  public final Group groupCareer;

  @NonNull
  public final AppCompatImageButton ibVipCharge;

  @NonNull
  public final ImageView ivOpenCalendar;

  @NonNull
  public final ConstraintLayout llCategory;

  @NonNull
  public final RecyclerView rvCareerContent;

  @NonNull
  public final ImageView slActionSimulate;

  @NonNull
  public final TextView tvActionAllCareerInfo;

  @NonNull
  public final TextView tvActionEditInfo;

  @NonNull
  public final TextView tvCareerSubTitle;

  @NonNull
  public final TextView tvCareerTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvPersonalCenter;

  /**
   * Bindable, so a subclass setter can notify observers when it changes. It is nullable until a
   * caller sets it.
   */
  @Bindable
  protected CollegeEntranceHomeConsultant mCareerInfo;

  /**
   * Statistics value for the header, set by callers through setStatistic. It is read back only
   * through getStatistic.
   */
  @Bindable
  protected CollegeEntranceHomeStatisticBean mStatistic;

  /**
   * Only stores the given views in the matching fields. The subclass supplies them from the
   * inflated layout, and _localFieldCount tells the base class how many observable slots to track.
   */
  protected FraCollegeEntranceHomeHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdapterViewFlipper avfNotify, Banner bannerCategory, Banner bannerHeader,
      LinearLayout btnActionSimulate, ImageView btnActionSimulateAi, CollegeEntranceHeaderView cehHeader,
      ConstraintLayout constTop, Group groupCareer, AppCompatImageButton ibVipCharge,
      ImageView ivOpenCalendar, ConstraintLayout llCategory, RecyclerView rvCareerContent,
      ImageView slActionSimulate, TextView tvActionAllCareerInfo, TextView tvActionEditInfo,
      TextView tvCareerSubTitle, TextView tvCareerTitle, TextView tvHeaderTitle,
      TextView tvPersonalCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avfNotify = avfNotify;
    this.bannerCategory = bannerCategory;
    this.bannerHeader = bannerHeader;
    this.btnActionSimulate = btnActionSimulate;
    this.btnActionSimulateAi = btnActionSimulateAi;
    this.cehHeader = cehHeader;
    this.constTop = constTop;
    this.groupCareer = groupCareer;
    this.ibVipCharge = ibVipCharge;
    this.ivOpenCalendar = ivOpenCalendar;
    this.llCategory = llCategory;
    this.rvCareerContent = rvCareerContent;
    this.slActionSimulate = slActionSimulate;
    this.tvActionAllCareerInfo = tvActionAllCareerInfo;
    this.tvActionEditInfo = tvActionEditInfo;
    this.tvCareerSubTitle = tvCareerSubTitle;
    this.tvCareerTitle = tvCareerTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvPersonalCenter = tvPersonalCenter;
  }

  public CollegeEntranceHomeConsultant getCareerInfo() {
    return mCareerInfo;
  }

  public abstract void setCareerInfo(CollegeEntranceHomeConsultant careerInfo);

  public CollegeEntranceHomeStatisticBean getStatistic() {
    return mStatistic;
  }

  /**
   * Abstract, so the effect of a new statistics value on the views depends entirely on the
   * subclass.
   */
  public abstract void setStatistic(CollegeEntranceHomeStatisticBean statistic);

  @NonNull
  public static FraCollegeEntranceHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers don't have to provide one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraCollegeEntranceHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and does not attach, so the caller adds the returned root view to
    // a container.
    return (FraCollegeEntranceHomeHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_college_entrance_home_header, null, false, bindingComponent);
  }

  @NonNull
  public static FraCollegeEntranceHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraCollegeEntranceHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated header is added to root right away. Otherwise root
    // only supplies layout parameters.
    return (FraCollegeEntranceHomeHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fra_college_entrance_home_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FraCollegeEntranceHomeHeaderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraCollegeEntranceHomeHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast only holds for a view inflated from fra_college_entrance_home_header, because this
    // layout id is passed to ViewDataBinding.bind.
    return (FraCollegeEntranceHomeHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fra_college_entrance_home_header);
  }
}
