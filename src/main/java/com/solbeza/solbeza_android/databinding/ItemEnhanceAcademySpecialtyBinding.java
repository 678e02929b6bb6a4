/*
 * Declares the binding for the item_enhance_academy_specialty row: five TextView references, the
 * bindable bean and static factories. Every inflate and bind overload ends in ViewDataBinding with
 * that layout id. The concrete subclass supplies setData and the text logic.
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
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademySpecialtyBean;

public abstract class ItemEnhanceAcademySpecialtyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Written by the subclass's setData and returned by getData; it stays null until a bean is set.
   */
  @Bindable
  protected CollegeEnhanceAcademySpecialtyBean mData;

  /**
   * The subclass passes in the views it found by tag, and the count tells the base class how many
   * observable fields it tracks.
   */
  protected ItemEnhanceAcademySpecialtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvEvaluate, TextView tvRequire,
      TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvEvaluate = tvEvaluate;
    this.tvRequire = tvRequire;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable CollegeEnhanceAcademySpecialtyBean data);

  @Nullable
  public CollegeEnhanceAcademySpecialtyBean getData() {
    return mData;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemEnhanceAcademySpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but takes an explicit component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ItemEnhanceAcademySpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEnhanceAcademySpecialtyBinding>inflateInternal(inflater, R.layout.item_enhance_academy_specialty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container.
   */
  @NonNull
  public static ItemEnhanceAcademySpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnhanceAcademySpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEnhanceAcademySpecialtyBinding>inflateInternal(inflater, R.layout.item_enhance_academy_specialty, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; that view must be the root of
   * item_enhance_academy_specialty.
   */
  public static ItemEnhanceAcademySpecialtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnhanceAcademySpecialtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEnhanceAcademySpecialtyBinding)bind(component, view, R.layout.item_enhance_academy_specialty);
  }
}
