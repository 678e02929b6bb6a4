/*
 * Binds the fra_college_vip_order_modify layout to one bindable CollegePreferencePageParameter and
 * exposes the layout's views as final fields. The static inflate and bind methods build or attach
 * an instance through ViewDataBinding, passing the layout's resource id. This abstract class only
 * stores the views and the current value. The concrete subclass implements setData, watches the
 * value's observable fields and writes them into the views.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.data.CollegePreferencePageParameter;
import com.lihang.ShadowLayout;

public abstract class FraCollegeVipOrderModifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etRanking;

  @NonNull
  public final EditText etScore;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final ShadowLayout slAction;

  /**
   * Despite its TextView-style name, this holds the binding of an included layout, not a view, so
   * callers reach that layout's views through it.
   */
  @NonNull
  public final IncCollegeVolunteerNoticeBinding tvMessageTip;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvProvinceTitle;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearTitle;

  @NonNull
  public final View viewProvinceDivider;

  @NonNull
  public final View viewRankingDivider;

  @NonNull
  public final View viewScoreDivider;

  @NonNull
  public final View viewSubjectDivider;

  @NonNull
  public final View viewYearDivider;

  /**
   * Holds the current page parameter. getData returns it, and it changes only through the
   * subclass's setData, which also schedules a rebind; it stays null until then.
   */
  @Bindable
  protected CollegePreferencePageParameter mData;

  /**
   * The base constructor receives _localFieldCount, the number of observable slots the subclass
   * can register listeners in; each view argument is stored unchanged in its field.
   */
  protected FraCollegeVipOrderModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, EditText etRanking, EditText etScore, ImageButton ibClose,
      NestedScrollView nsvContent, RecyclerView rvSubject, ShadowLayout slAction,
      IncCollegeVolunteerNoticeBinding tvMessageTip, TextView tvProvince, TextView tvProvinceTitle,
      TextView tvRanking, TextView tvRankingTip, TextView tvScore, TextView tvSubject,
      TextView tvTitle, TextView tvYear, TextView tvYearTitle, View viewProvinceDivider,
      View viewRankingDivider, View viewScoreDivider, View viewSubjectDivider, View viewYearDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.etRanking = etRanking;
    this.etScore = etScore;
    this.ibClose = ibClose;
    this.nsvContent = nsvContent;
    this.rvSubject = rvSubject;
    this.slAction = slAction;
    this.tvMessageTip = tvMessageTip;
    // Ties the included binding to this one as its container, so rebind requests from the included
    // layout are scheduled through this binding.
    setContainedBinding(this.tvMessageTip);
    this.tvProvince = tvProvince;
    this.tvProvinceTitle = tvProvinceTitle;
    this.tvRanking = tvRanking;
    this.tvRankingTip = tvRankingTip;
    this.tvScore = tvScore;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.tvYearTitle = tvYearTitle;
    this.viewProvinceDivider = viewProvinceDivider;
    this.viewRankingDivider = viewRankingDivider;
    this.viewScoreDivider = viewScoreDivider;
    this.viewSubjectDivider = viewSubjectDivider;
    this.viewYearDivider = viewYearDivider;
  }

  public abstract void setData(@Nullable CollegePreferencePageParameter data);

  @Nullable
  public CollegePreferencePageParameter getData() {
    return mData;
  }

  @NonNull
  public static FraCollegeVipOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, so callers never have to supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraCollegeVipOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id into parent, attaching only when
    // attachToParent is true, and returns the binding for it.
    return ViewDataBinding.<FraCollegeVipOrderModifyBinding>inflateInternal(inflater, R.layout.fra_college_vip_order_modify, parent, attachToParent, component);
  }

  @NonNull
  public static FraCollegeVipOrderModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking variant, but with no parent and no attaching; see the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraCollegeVipOrderModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached tree that the caller must add to
    // a hierarchy.
    return ViewDataBinding.<FraCollegeVipOrderModifyBinding>inflateInternal(inflater, R.layout.fra_college_vip_order_modify, null, false, component);
  }

  public static FraCollegeVipOrderModifyBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from this layout, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraCollegeVipOrderModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from fra_college_vip_order_modify; the layout id
    // passed along lets the base class pick the matching binding class.
    return (FraCollegeVipOrderModifyBinding)bind(component, view, R.layout.fra_college_vip_order_modify);
  }
}
