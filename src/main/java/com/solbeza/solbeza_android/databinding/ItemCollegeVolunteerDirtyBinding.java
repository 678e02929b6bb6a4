/*
 * Holds typed references to the views of the item_college_volunteer_dirty layout, which are two
 * images and three text views, plus the VipVolunteerListBean assigned to the row. Each static
 * factory passes R.layout.item_college_volunteer_dirty to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and that call returns the concrete subclass. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The subclass's setData fills mData, and
 * getData hands it back.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.volunteer.VipVolunteerListBean;

public abstract class ItemCollegeVolunteerDirtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;

  /**
   * Like the other views, this one is only exposed; the subclass sets no value on it, so its image
   * comes from the layout or from callers.
   */
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDateName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setData runs; it has the same bean type that the item_college_volunteer binding
   * takes.
   */
  @Bindable
  protected VipVolunteerListBean mData;

  /**
   * The subclass passes 0 for _localFieldCount because no field of the bean is observed.
   */
  protected ItemCollegeVolunteerDirtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFlag, ImageView ivState, TextView tvDateName,
      TextView tvInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.ivState = ivState;
    this.tvDateName = tvDateName;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable VipVolunteerListBean data);

  @Nullable
  public VipVolunteerListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCollegeVolunteerDirtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated hierarchy is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemCollegeVolunteerDirtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollegeVolunteerDirtyBinding>inflateInternal(inflater, R.layout.item_college_volunteer_dirty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeVolunteerDirtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated by {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemCollegeVolunteerDirtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollegeVolunteerDirtyBinding>inflateInternal(inflater, R.layout.item_college_volunteer_dirty, null, false, component);
  }

  @NonNull
  public static ItemCollegeVolunteerDirtyBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_college_volunteer_dirty hierarchy, and the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated by {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemCollegeVolunteerDirtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCollegeVolunteerDirtyBinding)bind(component, view, R.layout.item_college_volunteer_dirty);
  }
}
