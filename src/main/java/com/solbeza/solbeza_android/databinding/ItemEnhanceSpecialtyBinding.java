/*
 * Declares the three text views and the bean for the item_enhance_specialty layout. Static
 * factories inflate or bind that layout through ViewDataBinding and return the concrete binding.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialityBean;

public abstract class ItemEnhanceSpecialtyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Holds the bean last given to setData; getData returns it, and it is null before any call.
   */
  @Bindable
  protected CollegeEnhanceSpecialityBean mData;

  /**
   * Receives views already cast by the concrete binding; the field count goes straight to
   * ViewDataBinding.
   */
  protected ItemEnhanceSpecialtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * The implementation stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable CollegeEnhanceSpecialityBean data);

  @Nullable
  public CollegeEnhanceSpecialityBean getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's current default component. With attachToRoot true, the row is added to
   * root, as LayoutInflater does.
   */
  @NonNull
  public static ItemEnhanceSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnhanceSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEnhanceSpecialtyBinding>inflateInternal(inflater, R.layout.item_enhance_specialty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply until the caller attaches the row.
   */
  @NonNull
  public static ItemEnhanceSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnhanceSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEnhanceSpecialtyBinding>inflateInternal(inflater, R.layout.item_enhance_specialty, null, false, component);
  }

  /**
   * Expects a view already inflated from item_enhance_specialty.
   */
  public static ItemEnhanceSpecialtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnhanceSpecialtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEnhanceSpecialtyBinding)bind(component, view, R.layout.item_enhance_specialty);
  }
}
