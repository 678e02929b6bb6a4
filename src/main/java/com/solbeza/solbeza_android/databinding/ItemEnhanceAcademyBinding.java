/*
 * Holds typed references to the four text views of the item_enhance_academy layout, plus one
 * bindable CollegeEnhanceAcademyBean. setData is abstract, so the concrete subclass stores the
 * bean and refreshes the row, and getData returns the last value stored. Every inflate and bind
 * overload ends in ViewDataBinding with that layout id. When no component is passed, the default
 * binding component is used.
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
import com.solbeza.student.page.college.model.bean.enhance.CollegeEnhanceAcademyBean;

public abstract class ItemEnhanceAcademyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * The bean shown by this row. It can be null, since both the setter and the getter allow null.
   */
  @Bindable
  protected CollegeEnhanceAcademyBean mData;

  /**
   * Receives the four text views already found in the layout. _localFieldCount is how many
   * observable fields the subclass watches.
   */
  protected ItemEnhanceAcademyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCount, TextView tvTag, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Implemented by the subclass, which marks the data dirty and requests a rebind so the views
   * update on the next pass.
   */
  public abstract void setData(@Nullable CollegeEnhanceAcademyBean data);

  @Nullable
  public CollegeEnhanceAcademyBean getData() {
    return mData;
  }

  /**
   * Inflates a new row. When attachToRoot is false, root only supplies layout parameters and the
   * view is not added.
   */
  @NonNull
  public static ItemEnhanceAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnhanceAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEnhanceAcademyBinding>inflateInternal(inflater, R.layout.item_enhance_academy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnhanceAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ItemEnhanceAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEnhanceAcademyBinding>inflateInternal(inflater, R.layout.item_enhance_academy, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ItemEnhanceAcademyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnhanceAcademyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEnhanceAcademyBinding)bind(component, view, R.layout.item_enhance_academy);
  }
}
