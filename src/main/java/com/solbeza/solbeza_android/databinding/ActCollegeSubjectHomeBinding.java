/*
 * Declares the typed view fields and bindable variables for the college subject home screen, along
 * with the static factories that inflate that layout or attach a binding to an existing view. The
 * constructor receives each view already looked up and stores it in a final field. The user info
 * and statistic variables can be read here, while their setters are left for a concrete subclass
 * to implement. All inflate and bind overloads go through the layout
 * R.layout.act_college_subject_home.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.data.config.UserPersonalInfo;
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean;
import com.solbeza.student.ui.widget.AppToolbar;

/**
 * Callers use this type; the instance they actually get comes from the inflate or bind calls
 * below.
 */
public abstract class ActCollegeSubjectHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCategoryAcademy;

  @NonNull
  public final ImageFilterView ivCategoryCourse;

  @NonNull
  public final ImageFilterView ivCategoryMajor;

  @NonNull
  public final ImageFilterView ivStudentAvatar;

  @NonNull
  public final AppToolbar tlToolbar;

  @NonNull
  public final TextView tvCategoryAcademySubtitle;

  @NonNull
  public final TextView tvCategoryAcademyTitle;

  @NonNull
  public final TextView tvCategoryCourseSubtitle;

  @NonNull
  public final TextView tvCategoryCourseTitle;

  @NonNull
  public final TextView tvCategoryMajorSubtitle;

  @NonNull
  public final TextView tvCategoryMajorTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStudentName;

  /**
   * Marked bindable so that setting it can notify listeners through the binding's property ids; a
   * subclass's setter assigns it.
   */
  @Bindable
  protected UserPersonalInfo mUserInfo;

  @Bindable
  protected CollegeEntranceHomeStatisticBean mStatisticInfo;

  /**
   * _localFieldCount is the number of observable sources the concrete subclass tracks; each view
   * argument must be the one found at its place in the layout.
   */
  protected ActCollegeSubjectHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCategoryAcademy, ImageFilterView ivCategoryCourse,
      ImageFilterView ivCategoryMajor, ImageFilterView ivStudentAvatar, AppToolbar tlToolbar,
      TextView tvCategoryAcademySubtitle, TextView tvCategoryAcademyTitle,
      TextView tvCategoryCourseSubtitle, TextView tvCategoryCourseTitle,
      TextView tvCategoryMajorSubtitle, TextView tvCategoryMajorTitle, TextView tvMessage,
      TextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryAcademy = ivCategoryAcademy;
    this.ivCategoryCourse = ivCategoryCourse;
    this.ivCategoryMajor = ivCategoryMajor;
    this.ivStudentAvatar = ivStudentAvatar;
    this.tlToolbar = tlToolbar;
    this.tvCategoryAcademySubtitle = tvCategoryAcademySubtitle;
    this.tvCategoryAcademyTitle = tvCategoryAcademyTitle;
    this.tvCategoryCourseSubtitle = tvCategoryCourseSubtitle;
    this.tvCategoryCourseTitle = tvCategoryCourseTitle;
    this.tvCategoryMajorSubtitle = tvCategoryMajorSubtitle;
    this.tvCategoryMajorTitle = tvCategoryMajorTitle;
    this.tvMessage = tvMessage;
    this.tvStudentName = tvStudentName;
  }

  /**
   * Returns the last value set, or null before any set.
   */
  public UserPersonalInfo getUserInfo() {
    return mUserInfo;
  }

  public CollegeEntranceHomeStatisticBean getStatisticInfo() {
    return mStatisticInfo;
  }

  /**
   * Abstract because storing the value and scheduling a rebind is done by the concrete subclass.
   */
  public abstract void setUserInfo(@Nullable UserPersonalInfo userInfo);

  public abstract void setStatisticInfo(@Nullable CollegeEntranceHomeStatisticBean statisticInfo);

  @NonNull
  public static ActCollegeSubjectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCollegeSubjectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout params and the caller must add the
    // view itself.
    return ViewDataBinding.<ActCollegeSubjectHomeBinding>inflateInternal(inflater, R.layout.act_college_subject_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActCollegeSubjectHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCollegeSubjectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not taken from any container.
    return ViewDataBinding.<ActCollegeSubjectHomeBinding>inflateInternal(inflater, R.layout.act_college_subject_home, null, false, component);
  }

  public static ActCollegeSubjectHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCollegeSubjectHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from act_college_subject_home; a view from another
    // layout would not yield this binding type.
    return (ActCollegeSubjectHomeBinding)bind(component, view, R.layout.act_college_subject_home);
  }
}
