/*
 * Holds typed references to the views of the inc_college_entrance_calendar layout and two bindable
 * variables: a CollegeEntranceHomeCalendarData and a CollegeCalendarQrBean. It provides getters
 * for their current values and abstract setters that a subclass implements. Static inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout, either into a given
 * parent or unattached. The bind overloads wrap a view that was already inflated from it.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.home.CollegeCalendarQrBean;
import com.solbeza.student.page.college.model.data.CollegeEntranceHomeCalendarData;
import com.solbeza.student.ui.widget.DividerView;

/**
 * Abstract: the constructor only stores views, and a subclass supplies both setters and the
 * binding logic.
 */
public abstract class IncCollegeEntranceCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentParent;

  /**
   * glBottom and glTop are typed as plain View, unlike glEnd and glStart, so only View methods are
   * available on them here.
   */
  @NonNull
  public final View glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final View glTop;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivCountdown;

  @NonNull
  public final ImageFilterView ivQrCode;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final TextView tvQrHint;

  @NonNull
  public final View viewAlarm;

  @NonNull
  public final DividerView viewCenterHor;

  /**
   * Null until setData is called; getData returns whatever was last stored, including null.
   */
  @Bindable
  protected CollegeEntranceHomeCalendarData mData;

  /**
   * Kept apart from mData so QR content and calendar data can be set independently.
   */
  @Bindable
  protected CollegeCalendarQrBean mQrData;

  /**
   * Stores each view exactly as passed; _localFieldCount is the number of observable fields the
   * binding may watch.
   */
  protected IncCollegeEntranceCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContentParent, View glBottom, Guideline glEnd,
      Guideline glStart, View glTop, ImageView ivAlarm, ImageFilterView ivAvatar,
      ImageView ivCountdown, ImageFilterView ivQrCode, ScrollView svContent,
      AppCompatTextView tvCountdown, TextView tvQrHint, View viewAlarm, DividerView viewCenterHor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentParent = clContentParent;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.ivAlarm = ivAlarm;
    this.ivAvatar = ivAvatar;
    this.ivCountdown = ivCountdown;
    this.ivQrCode = ivQrCode;
    this.svContent = svContent;
    this.tvCountdown = tvCountdown;
    this.tvQrHint = tvQrHint;
    this.viewAlarm = viewAlarm;
    this.viewCenterHor = viewCenterHor;
  }

  /**
   * The subclass decides which views change when the data or the QR data is set.
   */
  public abstract void setData(@Nullable CollegeEntranceHomeCalendarData data);

  @Nullable
  public CollegeEntranceHomeCalendarData getData() {
    return mData;
  }

  public abstract void setQrData(@Nullable CollegeCalendarQrBean qrData);

  @Nullable
  public CollegeCalendarQrBean getQrData() {
    return mQrData;
  }

  /**
   * Uses the default binding component; root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static IncCollegeEntranceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncCollegeEntranceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncCollegeEntranceCalendarBinding>inflateInternal(inflater, R.layout.inc_college_entrance_calendar, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not added to any
   * view group.
   */
  @NonNull
  public static IncCollegeEntranceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncCollegeEntranceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<IncCollegeEntranceCalendarBinding>inflateInternal(inflater, R.layout.inc_college_entrance_calendar, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from inc_college_entrance_calendar, with the default
   * binding component.
   */
  public static IncCollegeEntranceCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncCollegeEntranceCalendarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (IncCollegeEntranceCalendarBinding)bind(bindingComponent, view, R.layout.inc_college_entrance_calendar);
  }
}
