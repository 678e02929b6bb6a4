/*
 * Declares the binding type for item_ai_college_wish_entrance, which holds ten views of a college
 * entry row and five bindable variables: a sort number, history record text, a tip click listener,
 * an ObservableBoolean enable-fill switch and a content bean. Subclasses implement the five
 * setters, and the getters return the stored fields. The static inflate and bind overloads build
 * or attach an instance, and the shorter ones pass DataBindingUtil.getDefaultComponent() on to the
 * longer ones.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemAiCollegeWishEntranceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final CheckedTextView tvActionPack;

  @NonNull
  public final TextView tvCollegeCode;

  @NonNull
  public final TextView tvHistoryRecord;

  @NonNull
  public final TextView tvIntroMark;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeInfo;

  @NonNull
  public final View viewFooterDivider;

  /**
   * Boxed Integer, so null is a legal value distinct from 0.
   */
  @Bindable
  protected Integer mSortNum;

  /**
   * A CharSequence, so styled spans survive if the implementation sets it on a TextView.
   */
  @Bindable
  protected CharSequence mHistoryRecord;

  @Bindable
  protected View.OnClickListener mTipClickListener;

  /**
   * An ObservableBoolean can report its own changes; the other four variables change only through
   * their setters.
   */
  @Bindable
  protected ObservableBoolean mEnableFill;

  @Bindable
  protected CollegeEntranceContentBean mData;

  /**
   * The views arrive in this parameter order from the subclass and are stored without checks.
   */
  protected ItemAiCollegeWishEntranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFlag, CheckedTextView tvActionPack, TextView tvCollegeCode,
      TextView tvHistoryRecord, TextView tvIntroMark, TextView tvMajor, TextView tvSpecialty,
      TextView tvTitle, TextView tvTypeInfo, View viewFooterDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.tvActionPack = tvActionPack;
    this.tvCollegeCode = tvCollegeCode;
    this.tvHistoryRecord = tvHistoryRecord;
    this.tvIntroMark = tvIntroMark;
    this.tvMajor = tvMajor;
    this.tvSpecialty = tvSpecialty;
    this.tvTitle = tvTitle;
    this.tvTypeInfo = tvTypeInfo;
    this.viewFooterDivider = viewFooterDivider;
  }

  /**
   * Each setter is left to the implementation, which decides how the change marks views dirty.
   */
  public abstract void setSortNum(Integer sortNum);

  public abstract void setHistoryRecord(CharSequence historyRecord);

  public abstract void setTipClickListener(View.OnClickListener tipClickListener);

  public abstract void setEnableFill(ObservableBoolean enableFill);

  public abstract void setData(CollegeEntranceContentBean data);

  /**
   * Each getter returns the last value set, or null before any set.
   */
  public Integer getSortNum() {
    return mSortNum;
  }

  public CharSequence getHistoryRecord() {
    return mHistoryRecord;
  }

  public View.OnClickListener getTipClickListener() {
    return mTipClickListener;
  }

  public ObservableBoolean getEnableFill() {
    return mEnableFill;
  }

  public CollegeEntranceContentBean getData() {
    return mData;
  }

  @NonNull
  public static ItemAiCollegeWishEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCollegeWishEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root.
    return ViewDataBinding.<ItemAiCollegeWishEntranceBinding>inflateInternal(inflater, R.layout.item_ai_college_wish_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiCollegeWishEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiCollegeWishEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, as for a detached list row.
    return ViewDataBinding.<ItemAiCollegeWishEntranceBinding>inflateInternal(inflater, R.layout.item_ai_college_wish_entrance, null, false, component);
  }

  public static ItemAiCollegeWishEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiCollegeWishEntranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout; the cast assumes the layout id resolves to this type.
    return (ItemAiCollegeWishEntranceBinding)bind(component, view, R.layout.item_ai_college_wish_entrance);
  }
}
