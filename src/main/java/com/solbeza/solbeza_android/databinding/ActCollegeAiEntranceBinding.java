/*
 * Holds typed references to the views of the act_college_ai_entrance layout, plus three bindable
 * variables: a wish-status bean named state, a page parameter and an intent parameter. A subclass
 * supplies the setters for these variables. Callers get an instance through the static inflate or
 * bind methods, which all go through ViewDataBinding with this layout's resource id and either the
 * default or a supplied binding component. The constructor only stores the views it receives and
 * links the included notice binding. Finding views and rendering values happen in the library and
 * the subclass.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.CollegePreferenceOwnerWishStatusBean;
import com.solbeza.student.page.college.model.data.CollegeAiEntranceIntentParameter;
import com.solbeza.student.page.college.model.data.CollegePreferencePageParameter;
import com.solbeza.student.ui.widget.AppToolbar;
import com.solbeza.student.ui.widget.SingleRowTextView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Abstract because the three setters have no body here, so any instance returned by inflate or
 * bind is a subclass that implements them.
 */
public abstract class ActCollegeAiEntranceBinding extends ViewDataBinding {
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

  @NonNull
  public final Guideline glContentTop;

  @NonNull
  public final SingleRowTextView srtSelectAcademy;

  @NonNull
  public final SingleRowTextView srtSelectBatch;

  @NonNull
  public final SingleRowTextView srtSelectFill;

  @NonNull
  public final SingleRowTextView srtSelectMajor;

  @NonNull
  public final SingleRowTextView srtSelectProvince;

  @NonNull
  public final SingleRowTextView srtSelectSubject;

  @NonNull
  public final SingleRowTextView srtSelectYear;

  @NonNull
  public final SwitchMaterial switchAutoFill;

  @NonNull
  public final AppToolbar tlToolbar;

  @NonNull
  public final TextView tvAutoFill;

  /**
   * Despite its name this is the binding of an included layout, not a TextView; the constructor
   * registers it as contained in this one.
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
  public final ScrollView viewContentBackground;

  @NonNull
  public final View viewRankingDivider;

  @NonNull
  public final View viewScoreDivider;

  @Bindable
  protected CollegePreferenceOwnerWishStatusBean mState;

  @Bindable
  protected CollegePreferencePageParameter mParameter;

  @Bindable
  protected CollegeAiEntranceIntentParameter mIntentData;

  /**
   * Each view argument is assigned to the field of the same name; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected ActCollegeAiEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnActionFilled, Button btnActionFilling, ConstraintLayout clParent,
      EditText etRanking, EditText etScore, Guideline glContentTop, SingleRowTextView srtSelectAcademy,
      SingleRowTextView srtSelectBatch, SingleRowTextView srtSelectFill,
      SingleRowTextView srtSelectMajor, SingleRowTextView srtSelectProvince,
      SingleRowTextView srtSelectSubject, SingleRowTextView srtSelectYear,
      SwitchMaterial switchAutoFill, AppToolbar tlToolbar, TextView tvAutoFill,
      IncCollegeVolunteerNoticeBinding tvMessageTip, TextView tvRanking, TextView tvRankingTip,
      TextView tvScore, ScrollView viewContentBackground, View viewRankingDivider,
      View viewScoreDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionFilled = btnActionFilled;
    this.btnActionFilling = btnActionFilling;
    this.clParent = clParent;
    this.etRanking = etRanking;
    this.etScore = etScore;
    this.glContentTop = glContentTop;
    this.srtSelectAcademy = srtSelectAcademy;
    this.srtSelectBatch = srtSelectBatch;
    this.srtSelectFill = srtSelectFill;
    this.srtSelectMajor = srtSelectMajor;
    this.srtSelectProvince = srtSelectProvince;
    this.srtSelectSubject = srtSelectSubject;
    this.srtSelectYear = srtSelectYear;
    this.switchAutoFill = switchAutoFill;
    this.tlToolbar = tlToolbar;
    this.tvAutoFill = tvAutoFill;
    this.tvMessageTip = tvMessageTip;
    // Marks the included binding as owned by this one, so the library routes its rebind requests
    // through this parent instead of handling them separately.
    setContainedBinding(this.tvMessageTip);
    this.tvRanking = tvRanking;
    this.tvRankingTip = tvRankingTip;
    this.tvScore = tvScore;
    this.viewContentBackground = viewContentBackground;
    this.viewRankingDivider = viewRankingDivider;
    this.viewScoreDivider = viewScoreDivider;
  }

  /**
   * Implemented by the subclass; null is an accepted value.
   */
  public abstract void setState(@Nullable CollegePreferenceOwnerWishStatusBean state);

  /**
   * Returns whatever was last passed to setState, or null before the first call.
   */
  @Nullable
  public CollegePreferenceOwnerWishStatusBean getState() {
    return mState;
  }

  public abstract void setParameter(@Nullable CollegePreferencePageParameter parameter);

  @Nullable
  public CollegePreferencePageParameter getParameter() {
    return mParameter;
  }

  public abstract void setIntentData(@Nullable CollegeAiEntranceIntentParameter intentData);

  @Nullable
  public CollegeAiEntranceIntentParameter getIntentData() {
    return mIntentData;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is false, root only supplies
   * layout params and the inflated view is returned unattached.
   */
  @NonNull
  public static ActCollegeAiEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCollegeAiEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCollegeAiEntranceBinding>inflateInternal(inflater, R.layout.act_college_ai_entrance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActCollegeAiEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCollegeAiEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCollegeAiEntranceBinding>inflateInternal(inflater, R.layout.act_college_ai_entrance, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one; the result is cast to this type, so
   * the view must be the root of act_college_ai_entrance.
   */
  public static ActCollegeAiEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCollegeAiEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCollegeAiEntranceBinding)bind(component, view, R.layout.act_college_ai_entrance);
  }
}
