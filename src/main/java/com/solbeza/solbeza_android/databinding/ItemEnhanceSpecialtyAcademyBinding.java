/*
 * Declares the binding for the item_enhance_specialty_academy row: six TextView references
 * including a tag view, the bindable bean and static factories. Every inflate and bind overload
 * ends in ViewDataBinding with that layout id. A concrete subclass supplies setData and fills the
 * views.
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
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceSpecialtyAcademyBean;

public abstract class ItemEnhanceSpecialtyAcademyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Set by the subclass's setData and returned by getData; it stays null until a bean is set.
   */
  @Bindable
  protected CollegeEnhanceSpecialtyAcademyBean mData;

  /**
   * Views arrive from the subclass in this parameter order, so a subclass must cast its binding
   * slots to match it.
   */
  protected ItemEnhanceSpecialtyAcademyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvEvaluate, TextView tvRequire,
      TextView tvTag, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvEvaluate = tvEvaluate;
    this.tvRequire = tvRequire;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable CollegeEnhanceSpecialtyAcademyBean data);

  @Nullable
  public CollegeEnhanceSpecialtyAcademyBean getData() {
    return mData;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemEnhanceSpecialtyAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to.
   */
  @NonNull
  @Deprecated
  public static ItemEnhanceSpecialtyAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEnhanceSpecialtyAcademyBinding>inflateInternal(inflater, R.layout.item_enhance_specialty_academy, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters from a container apply.
   */
  @NonNull
  public static ItemEnhanceSpecialtyAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnhanceSpecialtyAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEnhanceSpecialtyAcademyBinding>inflateInternal(inflater, R.layout.item_enhance_specialty_academy, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of item_enhance_specialty_academy.
   */
  public static ItemEnhanceSpecialtyAcademyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnhanceSpecialtyAcademyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ItemEnhanceSpecialtyAcademyBinding)bind(component, view, R.layout.item_enhance_specialty_academy);
  }
}
