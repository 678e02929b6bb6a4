/*
 * Declares the view-holder type for the course-list item layout: twenty-two view references are
 * fixed at construction and exposed as final, non-null fields. The static inflate and bind methods
 * all go through the data-binding base, either inflating R.layout.item_course_list or wrapping an
 * existing view of that layout. The type declares no bindable variables, so callers use it only to
 * reach the views and fill them in by hand.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerex.view.support.CircleImageView;
import com.lorlerex.view.support.RoundImageView;
import com.solbeza.solbeza_android.R;

public abstract class ItemCourseListBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivCourse;

  @NonNull
  public final CircleImageView ivTeacherHeader;

  @NonNull
  public final LinearLayout llClassTime;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCourseDetailText;

  /**
   * Holds the root view of the layout: the implementation passes bindings[0], which mapBindings
   * fills with the root.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llSchoolName;

  @NonNull
  public final LinearLayout llTeacherLayout;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlTagOfClassType;

  @NonNull
  public final TextView tvCampusDistance;

  @NonNull
  public final TextView tvClassBeginTime;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoneyOffAmount;

  @NonNull
  public final TextView tvTagOfClassType;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVerticalClassName;

  @NonNull
  public final TextView tvVerticalClassPresentation;

  @NonNull
  public final TextView tvVerticalClassPrice;

  /**
   * Parameter order must match the casts in the implementation's constructor; each view is cast
   * from its mapped slot and stored here once, so the fields never change after construction.
   */
  protected ItemCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivCourse, CircleImageView ivTeacherHeader, LinearLayout llClassTime,
      LinearLayout llContent, LinearLayout llCourseDetailText, LinearLayout llItem,
      LinearLayout llSchoolName, LinearLayout llTeacherLayout, LinearLayout llTime,
      RelativeLayout rlTagOfClassType, TextView tvCampusDistance, TextView tvClassBeginTime,
      TextView tvClassType, TextView tvCourseStatus, TextView tvLocation, TextView tvMoneyOffAmount,
      TextView tvTagOfClassType, TextView tvTeacherName, TextView tvTime,
      TextView tvVerticalClassName, TextView tvVerticalClassPresentation,
      TextView tvVerticalClassPrice) {
    // _localFieldCount tells the base how many observable slots to reserve; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.ivTeacherHeader = ivTeacherHeader;
    this.llClassTime = llClassTime;
    this.llContent = llContent;
    this.llCourseDetailText = llCourseDetailText;
    this.llItem = llItem;
    this.llSchoolName = llSchoolName;
    this.llTeacherLayout = llTeacherLayout;
    this.llTime = llTime;
    this.rlTagOfClassType = rlTagOfClassType;
    this.tvCampusDistance = tvCampusDistance;
    this.tvClassBeginTime = tvClassBeginTime;
    this.tvClassType = tvClassType;
    this.tvCourseStatus = tvCourseStatus;
    this.tvLocation = tvLocation;
    this.tvMoneyOffAmount = tvMoneyOffAmount;
    this.tvTagOfClassType = tvTagOfClassType;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvVerticalClassName = tvVerticalClassName;
    this.tvVerticalClassPresentation = tvVerticalClassPresentation;
    this.tvVerticalClassPrice = tvVerticalClassPrice;
  }

  /**
   * Uses the process-wide default component; root and attachToRoot behave as in
   * LayoutInflater.inflate, so a non-null root supplies layout params even when the view is not
   * attached.
   */
  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<ItemCourseListBinding>inflateInternal(inflater, R.layout.item_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseListBinding>inflateInternal(inflater, R.layout.item_course_list, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_course_list; handing in a view of another layout
   * will not give this binding.
   */
  public static ItemCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id, and the result is cast to this type.
    return (ItemCourseListBinding)bind(component, view, R.layout.item_course_list);
  }
}
