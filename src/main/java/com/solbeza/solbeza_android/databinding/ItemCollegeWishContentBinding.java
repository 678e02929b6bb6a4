/*
 * Binds the wish-list item layout `item_college_wish_content` to a typed object. That object
 * exposes fourteen views, five bindable variables and static factories. The five variables are an
 * item bean, an edit flag, a position, a total and a click listener. The concrete subclass
 * supplies the setters, and the getters here return whatever those setters last stored. Each
 * factory resolves the default binding component from DataBindingUtil and then hands the layout id
 * to ViewDataBinding, which builds the subclass bound to that layout.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.wish.CollegeWishBean;
import com.lihang.ShadowLayout;

public abstract class ItemCollegeWishContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActionDel;

  @NonNull
  public final Button btnActionShiftDown;

  @NonNull
  public final Button btnActionShiftUp;

  @NonNull
  public final Button btnActionSort;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ShadowLayout slSort;

  @NonNull
  public final TextView tvAcademyCode;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvSpecialtyCode;

  @NonNull
  public final TextView tvSpecialtyInv;

  @NonNull
  public final TextView tvSubjectLimit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected Boolean mEnableEdit;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected Integer mSortNum;

  @Bindable
  protected OnClickListener mOnClickListener;

  @Bindable
  protected CollegeWishBean mData;

  /**
   * Receives views already located in the inflated layout and keeps them in final fields.
   * `_localFieldCount` tells ViewDataBinding how many observable fields this binding tracks.
   */
  protected ItemCollegeWishContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActionDel, Button btnActionShiftDown, Button btnActionShiftUp,
      Button btnActionSort, ImageView ivState, ShadowLayout slSort, TextView tvAcademyCode,
      TextView tvSort, TextView tvSpecialty, TextView tvSpecialtyCode, TextView tvSpecialtyInv,
      TextView tvSubjectLimit, TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionDel = btnActionDel;
    this.btnActionShiftDown = btnActionShiftDown;
    this.btnActionShiftUp = btnActionShiftUp;
    this.btnActionSort = btnActionSort;
    this.ivState = ivState;
    this.slSort = slSort;
    this.tvAcademyCode = tvAcademyCode;
    this.tvSort = tvSort;
    this.tvSpecialty = tvSpecialty;
    this.tvSpecialtyCode = tvSpecialtyCode;
    this.tvSpecialtyInv = tvSpecialtyInv;
    this.tvSubjectLimit = tvSubjectLimit;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract so the implementation can record which input changed before scheduling a rebind. The
   * four setters that follow work the same way.
   */
  public abstract void setEnableEdit(@Nullable Boolean enableEdit);

  public abstract void setCount(@Nullable Integer count);

  public abstract void setSortNum(@Nullable Integer sortNum);

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  public abstract void setData(@Nullable CollegeWishBean data);

  /**
   * Returns the stored value without forcing pending bindings. It can be null until the matching
   * setter runs.
   */
  @Nullable
  public Boolean getEnableEdit() {
    return mEnableEdit;
  }

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @Nullable
  public Integer getSortNum() {
    return mSortNum;
  }

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public CollegeWishBean getData() {
    return mData;
  }

  /**
   * Inflates with the app-wide default component. The `attachToRoot` argument decides whether the
   * root view is added to `root` right away.
   */
  @NonNull
  public static ItemCollegeWishContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollegeWishContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal creates, so the result can be
    // returned as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_college_wish_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeWishContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollegeWishContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_college_wish_content, null, false, component);
  }

  public static ItemCollegeWishContentBinding bind(@NonNull View view) {
    // Binds a layout that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollegeWishContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if `view` was inflated from `item_college_wish_content`.
    return (ItemCollegeWishContentBinding)bind(component, view, R.layout.item_college_wish_content);
  }
}
