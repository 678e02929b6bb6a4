/*
 * Declares the view-holder type for the one-to-one home course-list item: seven views are stored
 * as final fields, together with a bindable record field. setData is left abstract, so the
 * implementation decides how a new record marks views dirty and triggers a rebind, while getData
 * just returns the stored record. The static inflate and bind methods go through the data-binding
 * base using R.layout.item_course_list_home_1v1.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.Course1V1ListBean;

public abstract class ItemCourseListHome1v1Binding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvState;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGradeWithTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHorizontalDivider;

  @Bindable
  protected Course1V1ListBean.RecordsBean mData;

  /**
   * The views are assigned once here, so their fields never change after construction.
   */
  protected ItemCourseListHome1v1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvState, TextView tvClassType, TextView tvDistance, TextView tvGradeWithTime,
      TextView tvLocation, TextView tvTitle, View viewHorizontalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvState = ctvState;
    this.tvClassType = tvClassType;
    this.tvDistance = tvDistance;
    this.tvGradeWithTime = tvGradeWithTime;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.viewHorizontalDivider = viewHorizontalDivider;
  }

  /**
   * Implementations store the record and schedule a rebind; null is allowed.
   */
  public abstract void setData(@Nullable Course1V1ListBean.RecordsBean Data);

  @Nullable
  public Course1V1ListBean.RecordsBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCourseListHome1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot follow LayoutInflater.inflate rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseListHome1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseListHome1v1Binding>inflateInternal(inflater, R.layout.item_course_list_home_1v1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseListHome1v1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseListHome1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseListHome1v1Binding>inflateInternal(inflater, R.layout.item_course_list_home_1v1, null, false, component);
  }

  public static ItemCourseListHome1v1Binding bind(@NonNull View view) {
    // The view must come from item_course_list_home_1v1 to get this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseListHome1v1Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (ItemCourseListHome1v1Binding)bind(component, view, R.layout.item_course_list_home_1v1);
  }
}
