/*
 * Holds typed references to the four views of the item_course_selection_money_off layout: an
 * ImageView, a RollTextView and two plain Views. It declares no bindable variables, so callers
 * work on these views directly through the public fields. Every inflate and bind overload ends in
 * ViewDataBinding with that layout id. When no component is given, the default binding component
 * is used.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorlerex.view.RollTextView;
import com.solbeza.solbeza_android.R;

public abstract class ItemCourseSelectionMoneyOffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMoneyOff;

  @NonNull
  public final RollTextView tvMoneyOff;

  @NonNull
  public final View viewMoneyOff;

  @NonNull
  public final View viewMoneyOffDetails;

  /**
   * Receives the views already found by id. _localFieldCount is the number of observable fields
   * watched, which the subclass passes as 0.
   */
  protected ItemCourseSelectionMoneyOffBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMoneyOff, RollTextView tvMoneyOff, View viewMoneyOff,
      View viewMoneyOffDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoneyOff = ivMoneyOff;
    this.tvMoneyOff = tvMoneyOff;
    this.viewMoneyOff = viewMoneyOff;
    this.viewMoneyOffDetails = viewMoneyOffDetails;
  }

  /**
   * Inflates a new row. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemCourseSelectionMoneyOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSelectionMoneyOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSelectionMoneyOffBinding>inflateInternal(inflater, R.layout.item_course_selection_money_off, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseSelectionMoneyOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is not attached to anything.
   */
  @NonNull
  @Deprecated
  public static ItemCourseSelectionMoneyOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSelectionMoneyOffBinding>inflateInternal(inflater, R.layout.item_course_selection_money_off, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ItemCourseSelectionMoneyOffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseSelectionMoneyOffBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseSelectionMoneyOffBinding)bind(component, view, R.layout.item_course_selection_money_off);
  }
}
