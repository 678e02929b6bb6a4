/*
 * Binds the editable wish-item layout `item_college_wish_content_editable` to a typed object. That
 * object holds a CheckBox and an included ItemCollegeWishContentBinding for the shared item
 * content. It declares the same five bindable variables as the content binding, with abstract
 * setters and getters that return the last stored value. The static inflate and bind methods
 * resolve the default component and build this binding from the layout id through ViewDataBinding.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.wish.CollegeWishBean;

public abstract class ItemCollegeWishContentEditableBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChecked;

  @NonNull
  public final ItemCollegeWishContentBinding incContent;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected Boolean mEnableEdit;

  @Bindable
  protected Integer mSortNum;

  @Bindable
  protected CollegeWishBean mData;

  @Bindable
  protected OnClickListener mOnClickListener;

  protected ItemCollegeWishContentEditableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbChecked, ItemCollegeWishContentBinding incContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChecked = cbChecked;
    this.incContent = incContent;
    // Registers incContent as a binding contained in this one, which ties the included layout's
    // binding to its parent.
    setContainedBinding(this.incContent);
  }

  /**
   * Left abstract so the concrete subclass decides how a new value is recorded and rebound. The
   * setters that follow are declared the same way.
   */
  public abstract void setCount(@Nullable Integer count);

  public abstract void setEnableEdit(@Nullable Boolean enableEdit);

  public abstract void setSortNum(@Nullable Integer sortNum);

  public abstract void setData(@Nullable CollegeWishBean data);

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  /**
   * Returns the stored total, or null if it has not been set yet.
   */
  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @Nullable
  public Boolean getEnableEdit() {
    return mEnableEdit;
  }

  @Nullable
  public Integer getSortNum() {
    return mSortNum;
  }

  @Nullable
  public CollegeWishBean getData() {
    return mData;
  }

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemCollegeWishContentEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. The `attachToRoot` argument controls whether the root
    // view joins `root` immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollegeWishContentEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class created, which allows the result to be returned as
    // this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_college_wish_content_editable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeWishContentEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollegeWishContentEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_college_wish_content_editable, null, false, component);
  }

  public static ItemCollegeWishContentEditableBinding bind(@NonNull View view) {
    // Binds an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollegeWishContentEditableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from `item_college_wish_content_editable`.
    return (ItemCollegeWishContentEditableBinding)bind(component, view, R.layout.item_college_wish_content_editable);
  }
}
