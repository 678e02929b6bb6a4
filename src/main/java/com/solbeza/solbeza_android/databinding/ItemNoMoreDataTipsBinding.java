/*
 * Holds the two views of the no-more-data tip layout, a LinearLayout and its TextView. Static
 * factories inflate R.layout.item_no_more_data_tips or wrap an existing view. It declares no data
 * variable, so a binding only gives typed access to the views. The concrete subclass supplies the
 * view references to the constructor.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public abstract class ItemNoMoreDataTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoMoreDataTips;

  @NonNull
  public final TextView tvNoMoreDataTips;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * ItemNoMoreDataTipsBindingImpl passes 0.
   */
  protected ItemNoMoreDataTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoMoreDataTips, TextView tvNoMoreDataTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoMoreDataTips = llNoMoreDataTips;
    this.tvNoMoreDataTips = tvNoMoreDataTips;
  }

  @NonNull
  public static ItemNoMoreDataTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent. With false, parent is still used to
    // build layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoMoreDataTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemNoMoreDataTipsBinding>inflateInternal(inflater, R.layout.item_no_more_data_tips, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNoMoreDataTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoMoreDataTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemNoMoreDataTipsBinding>inflateInternal(inflater, R.layout.item_no_more_data_tips, null, false, component);
  }

  public static ItemNoMoreDataTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoMoreDataTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_no_more_data_tips layout, and the result is cast to this
    // type.
    return (ItemNoMoreDataTipsBinding)bind(component, view, R.layout.item_no_more_data_tips);
  }
}
