/*
 * Declares the binding type for the item_college_wish_entrance_new layout. Final fields hold the
 * fourteen views passed to the constructor, and @Bindable fields hold the five inputs that
 * subclasses store through the abstract setters. The static bind and inflate methods create
 * instances for this layout; each overload without a component argument forwards to one that
 * passes DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCollegeWishEntranceNewBinding extends ViewDataBinding {
  /**
   * The view references are fixed at construction and never reassigned.
   */
  public final Button btnActionFill;

  public final ImageView ivFlag;

  /**
   * A CheckedTextView, so that a checked state can be set on it as well as text.
   */
  public final CheckedTextView tvActionPack;

  public final TextView tvCollegeCode;

  public final TextView tvHistoryRecord;

  public final TextView tvIntroMark;

  public final TextView tvIntroTag;

  public final TextView tvMajor;

  public final TextView tvSpecialty;

  public final TextView tvSpecialtyInfo;

  public final TextView tvTitle;

  public final TextView tvTypeInfo;

  public final View viewFooterDivider;

  public final View viewHeaderDivider;

  @Bindable
  protected CollegeEntranceContentBean mData;

  /**
   * Unlike the other inputs, an ObservableBoolean can change after it is set without another
   * setter call.
   */
  @Bindable
  protected ObservableBoolean mEnableFill;

  @Bindable
  protected CharSequence mHistoryRecord;

  @Bindable
  protected Integer mSortNum;

  @Bindable
  protected View.OnClickListener mTipClickListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  protected ItemCollegeWishEntranceNewBinding(Object _bindingComponent, View _root,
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

  /**
   * Each abstract setter is paired with a getter that returns the matching protected field.
   */
  public abstract void setData(@Nullable CollegeEntranceContentBean Data);

  @Nullable
  public CollegeEntranceContentBean getData() {
    return mData;
  }

  public abstract void setEnableFill(@Nullable ObservableBoolean EnableFill);

  @Nullable
  public ObservableBoolean getEnableFill() {
    return mEnableFill;
  }

  public abstract void setHistoryRecord(@Nullable CharSequence HistoryRecord);

  @Nullable
  public CharSequence getHistoryRecord() {
    return mHistoryRecord;
  }

  public abstract void setTipClickListener(@Nullable View.OnClickListener TipClickListener);

  @Nullable
  public View.OnClickListener getTipClickListener() {
    return mTipClickListener;
  }

  public abstract void setSortNum(@Nullable Integer SortNum);

  @Nullable
  public Integer getSortNum() {
    return mSortNum;
  }

  @Deprecated
  public static ItemCollegeWishEntranceNewBinding bind(@NonNull View root, Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id, so the root must have been
    // inflated from item_college_wish_entrance_new.
    return (ItemCollegeWishEntranceNewBinding)bind(component, root, R.layout.item_college_wish_entrance_new);
  }

  public static ItemCollegeWishEntranceNewBinding bind(@NonNull View root) {
    // Uses the default component set on DataBindingUtil.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeWishEntranceNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; root is passed through with
    // it.
    return (ItemCollegeWishEntranceNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_college_wish_entrance_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeWishEntranceNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeWishEntranceNewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the item is not attached to any view.
    return (ItemCollegeWishEntranceNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_college_wish_entrance_new, null, false, component);
  }

  @NonNull
  public static ItemCollegeWishEntranceNewBinding inflate(LayoutInflater inflater) {
    // Forwards with the default component, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
