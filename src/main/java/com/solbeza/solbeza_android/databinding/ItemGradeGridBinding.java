/*
 * Exposes tvGradeName from the item_grade_grid layout and offers static factories that inflate or
 * bind that layout. It declares no bean, so the text view is filled by whoever holds the binding.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public abstract class ItemGradeGridBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGradeName;

  /**
   * Stores the text view handed in by the concrete binding after mapping.
   */
  protected ItemGradeGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGradeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGradeName = tvGradeName;
  }

  @NonNull
  public static ItemGradeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, in inflateInternal with item_grade_grid. The shorter
    // overloads pass DataBindingUtil's current default component.
    return ViewDataBinding.<ItemGradeGridBinding>inflateInternal(inflater, R.layout.item_grade_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGradeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGradeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGradeGridBinding>inflateInternal(inflater, R.layout.item_grade_grid, null, false, component);
  }

  /**
   * Expects a view already inflated from item_grade_grid, and uses the default component.
   */
  public static ItemGradeGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGradeGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGradeGridBinding)bind(component, view, R.layout.item_grade_grid);
  }
}
