/*
 * Exposes the rlMoreCourse RelativeLayout from the item_home_course_footer layout. Static
 * factories inflate or bind that layout through ViewDataBinding. No bean is declared, so the
 * binding only gives typed access to that one view.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public abstract class ItemHomeCourseFooterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMoreCourse;

  /**
   * Keeps the RelativeLayout passed in by the concrete binding once it has mapped the layout.
   */
  protected ItemHomeCourseFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMoreCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMoreCourse = rlMoreCourse;
  }

  /**
   * Uses the default component. With attachToRoot true, the footer is added to root, as
   * LayoutInflater does.
   */
  @NonNull
  public static ItemHomeCourseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCourseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCourseFooterBinding>inflateInternal(inflater, R.layout.item_home_course_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCourseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCourseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemHomeCourseFooterBinding>inflateInternal(inflater, R.layout.item_home_course_footer, null, false, component);
  }

  public static ItemHomeCourseFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCourseFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for item_home_course_footer; the component argument may be
    // null.
    return (ItemHomeCourseFooterBinding)bind(component, view, R.layout.item_home_course_footer);
  }
}
