/*
 * Holds typed references to the views of the act_college_preference_guide layout, plus two
 * bindable variables: a wish-status bean named data and a page parameter. A subclass implements
 * the setters for these variables. The constructor stores the views and registers the included
 * notice binding as contained. The static inflate and bind overloads all resolve through
 * ViewDataBinding with this layout id, using either the default component or a supplied one.
 * Compared with the AI entrance binding, it adds a title and a ranking-tip container and has no
 * auto-fill switch and no academy, fill or major selectors.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.CollegePreferenceOwnerWishStatusBean;
import com.solbeza.student.page.college.model.data.CollegePreferencePageParameter;
import com.solbeza.student.ui.widget.AppToolbar;
import com.solbeza.student.ui.widget.SingleRowTextView;

/**
 * Abstract because setData and setParameter have no body here; inflate and bind return a subclass
 * that implements them.
 */
public abstract class ActCollegePreferenceGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActionFilled;

  @NonNull
  public final Button btnActionFilling;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etRanking;

  @NonNull
  public final EditText etScore;

  /**
   * Container around the ranking tip text; the AI entrance layout has no matching view.
   */
  @NonNull
  public final LinearLayout llRankingTip;

  @NonNull
  public final SingleRowTextView srtSelectBatch;

  @NonNull
  public final SingleRowTextView srtSelectProvince;

  @NonNull
  public final SingleRowTextView srtSelectSubject;

  @NonNull
  public final SingleRowTextView srtSelectYear;

  @NonNull
  public final AppToolbar tlToolbar;

  /**
   * Despite its name this is the binding of an included layout, not a TextView.
   */
  @NonNull
  public final IncCollegeVolunteerNoticeBinding tvMessageTip;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ScrollView viewContentBackground;

  @NonNull
  public final View viewRankingDivider;

  @NonNull
  public final View viewScoreDivider;

  /**
   * Same bean type that the AI entrance binding calls state; here it is read and written as data,
   * and it is null until setData is called.
   */
  @Bindable
  protected CollegePreferenceOwnerWishStatusBean mData;

  @Bindable
  protected CollegePreferencePageParameter mParameter;

  /**
   * Each view argument is assigned to the field of the same name; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected ActCollegePreferenceGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActionFilled, Button btnActionFilling,
      ConstraintLayout clParent, EditText etRanking, EditText etScore, LinearLayout llRankingTip,
      SingleRowTextView srtSelectBatch, SingleRowTextView srtSelectProvince,
      SingleRowTextView srtSelectSubject, SingleRowTextView srtSelectYear, AppToolbar tlToolbar,
      IncCollegeVolunteerNoticeBinding tvMessageTip, TextView tvRanking, TextView tvRankingTip,
      TextView tvScore, TextView tvTitle, ScrollView viewContentBackground, View viewRankingDivider,
      View viewScoreDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionFilled = btnActionFilled;
    this.btnActionFilling = btnActionFilling;
    this.clParent = clParent;
    this.etRanking = etRanking;
    this.etScore = etScore;
    this.llRankingTip = llRankingTip;
    this.srtSelectBatch = srtSelectBatch;
    this.srtSelectProvince = srtSelectProvince;
    this.srtSelectSubject = srtSelectSubject;
    this.srtSelectYear = srtSelectYear;
    this.tlToolbar = tlToolbar;
    this.tvMessageTip = tvMessageTip;
    // Marks the included binding as owned by this one, so its rebind requests go through this
    // parent.
    setContainedBinding(this.tvMessageTip);
    this.tvRanking = tvRanking;
    this.tvRankingTip = tvRankingTip;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.viewContentBackground = viewContentBackground;
    this.viewRankingDivider = viewRankingDivider;
    this.viewScoreDivider = viewScoreDivider;
  }

  /**
   * Null is accepted; getData returns null until the first call.
   */
  public abstract void setData(@Nullable CollegePreferenceOwnerWishStatusBean data);

  @Nullable
  public CollegePreferenceOwnerWishStatusBean getData() {
    return mData;
  }

  public abstract void setParameter(@Nullable CollegePreferencePageParameter parameter);

  @Nullable
  public CollegePreferencePageParameter getParameter() {
    return mParameter;
  }

  @NonNull
  public static ActCollegePreferenceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() and end up here or in the rootless variant.
   */
  @NonNull
  @Deprecated
  public static ActCollegePreferenceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCollegePreferenceGuideBinding>inflateInternal(inflater, R.layout.act_college_preference_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActCollegePreferenceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCollegePreferenceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCollegePreferenceGuideBinding>inflateInternal(inflater, R.layout.act_college_preference_guide, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one; the result is cast to this type, so the view
   * must be the root of act_college_preference_guide.
   */
  public static ActCollegePreferenceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCollegePreferenceGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActCollegePreferenceGuideBinding)bind(component, view, R.layout.act_college_preference_guide);
  }
}
