/*
 * Holds typed references to the views of the item_college_volunteer layout and the
 * VipVolunteerListBean the row displays. It creates instances by inflating that layout or by
 * binding a view that is already inflated. Every factory method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_college_volunteer,
 * and that call returns the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass implements setData, and getData returns
 * whatever it stored in mData.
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

public abstract class ItemCollegeVolunteerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvDateName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateState;

  /**
   * Null until the subclass's setData assigns it, and getData returns it unchanged.
   */
  @Bindable
  protected VipVolunteerListBean mData;

  /**
   * The subclass passes views it has already located in the inflated hierarchy, and passes 0 for
   * _localFieldCount because it observes no fields of the bean.
   */
  protected ItemCollegeVolunteerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlag, TextView tvDateName, TextView tvInfo, TextView tvTitle,
      TextView tvUpdateState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.tvDateName = tvDateName;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvUpdateState = tvUpdateState;
  }

  public abstract void setData(@Nullable VipVolunteerListBean data);

  @Nullable
  public VipVolunteerListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCollegeVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated views are also
    // added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemCollegeVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollegeVolunteerBinding>inflateInternal(inflater, R.layout.item_college_volunteer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no parent layout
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
  public static ItemCollegeVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollegeVolunteerBinding>inflateInternal(inflater, R.layout.item_college_volunteer, null, false, component);
  }

  @NonNull
  public static ItemCollegeVolunteerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_college_volunteer hierarchy, and the returned
    // binding is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated by {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemCollegeVolunteerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollegeVolunteerBinding)bind(component, view, R.layout.item_college_volunteer);
  }
}
