/*
 * Declares the view references and the data variable for the major-academy item layout. Static
 * factories either inflate R.layout.item_major_academy or wrap an existing view. The concrete
 * subclass fills the five final text-view fields through the constructor and implements setData.
 * getData returns whatever was last stored in mData.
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
import com.solbeza.student.page.college.model.bean.major.CollegeMajorOfferAcademyBean;

public abstract class ItemMajorAcademyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CollegeMajorOfferAcademyBean mData;

  protected ItemMajorAcademyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDes, TextView tvEvaluate, TextView tvRequire, TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvEvaluate = tvEvaluate;
    this.tvRequire = tvRequire;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemMajorAcademyBindingImpl implements this by storing the bean and scheduling a rebind, not
   * by updating views at once.
   */
  public abstract void setData(@Nullable CollegeMajorOfferAcademyBean data);

  @Nullable
  public CollegeMajorOfferAcademyBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMajorAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. With attachToParent true the inflated root is added to parent;
    // with false, parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMajorAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMajorAcademyBinding>inflateInternal(inflater, R.layout.item_major_academy, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMajorAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMajorAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMajorAcademyBinding>inflateInternal(inflater, R.layout.item_major_academy, null, false, component);
  }

  public static ItemMajorAcademyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMajorAcademyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_major_academy layout, and the result is cast to this type.
    return (ItemMajorAcademyBinding)bind(component, view, R.layout.item_major_academy);
  }
}
