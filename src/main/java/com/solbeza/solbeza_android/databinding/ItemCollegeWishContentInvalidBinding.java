/*
 * Declares the typed binding for the item_college_wish_content_invalid layout. It holds twelve
 * non-null view references, five bindable variables with getters, and static factories that
 * inflate or bind the layout. The setters are abstract, so a concrete subclass stores each value
 * and refreshes the views. Factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads route through ViewDataBinding's inflate
 * and bind helpers with this layout's resource id.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.wish.CollegeWishBean;
import com.lihang.ShadowLayout;

public abstract class ItemCollegeWishContentInvalidBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActionDel;

  @NonNull
  public final Button btnActionShiftDown;

  @NonNull
  public final Button btnActionShiftUp;

  @NonNull
  public final Button btnActionSort;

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
  public final TextView tvSubjectLimit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Bindable state is protected so the subclass can write it directly; each getter below returns
   * whatever was last set, which may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected CollegeWishBean mData;

  @Bindable
  protected Boolean mEnableEdit;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected Integer mSortNum;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * parameter order, which the subclass maps from its bindings array.
   */
  protected ItemCollegeWishContentInvalidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActionDel, Button btnActionShiftDown,
      Button btnActionShiftUp, Button btnActionSort, ShadowLayout slSort, TextView tvAcademyCode,
      TextView tvSort, TextView tvSpecialty, TextView tvSpecialtyCode, TextView tvSubjectLimit,
      TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionDel = btnActionDel;
    this.btnActionShiftDown = btnActionShiftDown;
    this.btnActionShiftUp = btnActionShiftUp;
    this.btnActionSort = btnActionSort;
    this.slSort = slSort;
    this.tvAcademyCode = tvAcademyCode;
    this.tvSort = tvSort;
    this.tvSpecialty = tvSpecialty;
    this.tvSpecialtyCode = tvSpecialtyCode;
    this.tvSubjectLimit = tvSubjectLimit;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setData(@Nullable CollegeWishBean data);

  @Nullable
  public CollegeWishBean getData() {
    return mData;
  }

  public abstract void setEnableEdit(@Nullable Boolean enableEdit);

  @Nullable
  public Boolean getEnableEdit() {
    return mEnableEdit;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setSortNum(@Nullable Integer sortNum);

  @Nullable
  public Integer getSortNum() {
    return mSortNum;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated row is not
   * added to it.
   */
  @NonNull
  public static ItemCollegeWishContentInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end here or in the overload below, passing this layout's resource id to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemCollegeWishContentInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollegeWishContentInvalidBinding>inflateInternal(inflater, R.layout.item_college_wish_content_invalid, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is returned detached, and root layout attributes that depend on
   * a parent are not resolved against one.
   */
  @NonNull
  public static ItemCollegeWishContentInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeWishContentInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollegeWishContentInvalidBinding>inflateInternal(inflater, R.layout.item_college_wish_content_invalid, null, false, component);
  }

  /**
   * Binds a view hierarchy that already exists instead of inflating a new one.
   */
  public static ItemCollegeWishContentInvalidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollegeWishContentInvalidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper returning the binding for
    // R.layout.item_college_wish_content_invalid.
    return (ItemCollegeWishContentInvalidBinding)bind(component, view, R.layout.item_college_wish_content_invalid);
  }
}
