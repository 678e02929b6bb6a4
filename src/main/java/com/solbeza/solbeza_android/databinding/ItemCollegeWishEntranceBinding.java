/*
 * Declares the typed binding for the item_college_wish_entrance layout, exposing fourteen non-null
 * views and five bindable variables. The variables are a sort number, a history record text, a tip
 * click listener, an enable-fill flag and the entrance content bean. Setters are abstract, and the
 * getters return the last value stored by a concrete subclass. The static inflate and bind
 * factories pass the default binding component and this layout's resource id to ViewDataBinding's
 * helpers.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceContentBean;

public abstract class ItemCollegeWishEntranceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnActionFill;

  @NonNull
  public final ImageView ivFlag;

  /**
   * A CheckedTextView, so it carries a checked state as well as its text.
   */
  @NonNull
  public final CheckedTextView tvActionPack;

  @NonNull
  public final TextView tvCollegeCode;

  @NonNull
  public final TextView tvHistoryRecord;

  @NonNull
  public final TextView tvIntroMark;

  @NonNull
  public final TextView tvIntroTag;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvSpecialtyInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeInfo;

  @NonNull
  public final View viewFooterDivider;

  @NonNull
  public final View viewHeaderDivider;

  @Bindable
  protected Integer mSortNum;

  /**
   * A CharSequence rather than a String, so styled text with spans can be passed unchanged.
   */
  @Bindable
  protected CharSequence mHistoryRecord;

  @Bindable
  protected View.OnClickListener mTipClickListener;

  /**
   * An ObservableBoolean's value can change through set() while the same reference stays stored
   * here. getEnableFill may therefore return an object whose value differs from when it was set.
   */
  @Bindable
  protected ObservableBoolean mEnableFill;

  @Bindable
  protected CollegeEntranceContentBean mData;

  /**
   * The view parameters are assigned in order to the public final fields, and _localFieldCount
   * tells the base class how many observed fields to track.
   */
  protected ItemCollegeWishEntranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnActionFill, ImageView ivFlag, CheckedTextView tvActionPack,
      TextView tvCollegeCode, TextView tvHistoryRecord, TextView tvIntroMark, TextView tvIntroTag,
      TextView tvMajor, TextView tvSpecialty, TextView tvSpecialtyInfo, TextView tvTitle,
      TextView tvTypeInfo, View viewFooterDivider, View viewHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionFill = btnActionFill;
    this.ivFlag = ivFlag;
    this.tvActionPack = tvActionPack;
    this.tvCollegeCode = tvCollegeCode;
    this.tvHistoryRecord = tvHistoryRecord;
    this.tvIntroMark = tvIntroMark;
    this.tvIntroTag = tvIntroTag;
    this.tvMajor = tvMajor;
    this.tvSpecialty = tvSpecialty;
    this.tvSpecialtyInfo = tvSpecialtyInfo;
    this.tvTitle = tvTitle;
    this.tvTypeInfo = tvTypeInfo;
    this.viewFooterDivider = viewFooterDivider;
    this.viewHeaderDivider = viewHeaderDivider;
  }

  public abstract void setSortNum(@Nullable Integer sortNum);

  @Nullable
  public Integer getSortNum() {
    return mSortNum;
  }

  public abstract void setHistoryRecord(@Nullable CharSequence historyRecord);

  @Nullable
  public CharSequence getHistoryRecord() {
    return mHistoryRecord;
  }

  public abstract void setTipClickListener(@Nullable View.OnClickListener tipClickListener);

  @Nullable
  public View.OnClickListener getTipClickListener() {
    return mTipClickListener;
  }

  /**
   * Replacing the whole ObservableBoolean goes through this setter, while flipping its value does
   * not.
   */
  public abstract void setEnableFill(@Nullable ObservableBoolean enableFill);

  @Nullable
  public ObservableBoolean getEnableFill() {
    return mEnableFill;
  }

  public abstract void setData(@Nullable CollegeEntranceContentBean data);

  @Nullable
  public CollegeEntranceContentBean getData() {
    return mData;
  }

  /**
   * root supplies layout parameters, and the row is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemCollegeWishEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeWishEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollegeWishEntranceBinding>inflateInternal(inflater, R.layout.item_college_wish_entrance, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is returned detached.
   */
  @NonNull
  public static ItemCollegeWishEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeWishEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollegeWishEntranceBinding>inflateInternal(inflater, R.layout.item_college_wish_entrance, null, false, component);
  }

  /**
   * Binds a view hierarchy that already exists instead of inflating a new one.
   */
  public static ItemCollegeWishEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollegeWishEntranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper returning the binding for R.layout.item_college_wish_entrance.
    return (ItemCollegeWishEntranceBinding)bind(component, view, R.layout.item_college_wish_entrance);
  }
}
