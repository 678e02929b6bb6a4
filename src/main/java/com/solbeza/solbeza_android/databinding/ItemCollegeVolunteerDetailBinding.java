/*
 * Holds typed references to the views of the item_college_volunteer_detail layout together with
 * the VolunteerDetailContentItemBean the row shows. The views include four CheckedTextView
 * choices, two images, a guideline, background and divider views, and several text fields. The
 * static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_college_volunteer_detail, and those calls return the
 * concrete subclass that fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). getData only returns what the subclass's setData stored
 * in mData.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.volunteer.VolunteerDetailContentItemBean;

public abstract class ItemCollegeVolunteerDetailBinding extends ViewDataBinding {
  /**
   * The subclass's executeBindings touches only ivFlag, so the checked state of these four views
   * is left to code that holds this binding.
   */
  @NonNull
  public final CheckedTextView ctvConsiderGo;

  @NonNull
  public final CheckedTextView ctvLeaveMessage;

  @NonNull
  public final CheckedTextView ctvNotGo;

  @NonNull
  public final CheckedTextView ctvReallyGo;

  /**
   * Exposed like the other views, although a Guideline only positions other views of the layout
   * and has no bound value.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline glFlagEnd;

  /**
   * This is the only view the subclass writes on rebind, using the bean's probabilityType.
   */
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivNewFlag;

  @NonNull
  public final TextView tvCollegeFame;

  @NonNull
  public final TextView tvCollegeInfo;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final TextView tvRecruitHistory;

  @NonNull
  public final TextView tvRecruitInfo;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCollegeBg;

  @NonNull
  public final View viewDividerVertical;

  /**
   * Null until setData runs, and the subclass stores the reference it is given as it is.
   */
  @Bindable
  protected VolunteerDetailContentItemBean mData;

  /**
   * The subclass passes 0 for _localFieldCount and supplies each view already cast from the array
   * that mapBindings filled.
   */
  protected ItemCollegeVolunteerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView ctvConsiderGo, CheckedTextView ctvLeaveMessage,
      CheckedTextView ctvNotGo, CheckedTextView ctvReallyGo, Guideline glFlagEnd, ImageView ivFlag,
      ImageView ivNewFlag, TextView tvCollegeFame, TextView tvCollegeInfo, TextView tvCollegeName,
      TextView tvRecruitHistory, TextView tvRecruitInfo, TextView tvSerialNumber, TextView tvTitle,
      View viewCollegeBg, View viewDividerVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvConsiderGo = ctvConsiderGo;
    this.ctvLeaveMessage = ctvLeaveMessage;
    this.ctvNotGo = ctvNotGo;
    this.ctvReallyGo = ctvReallyGo;
    this.glFlagEnd = glFlagEnd;
    this.ivFlag = ivFlag;
    this.ivNewFlag = ivNewFlag;
    this.tvCollegeFame = tvCollegeFame;
    this.tvCollegeInfo = tvCollegeInfo;
    this.tvCollegeName = tvCollegeName;
    this.tvRecruitHistory = tvRecruitHistory;
    this.tvRecruitInfo = tvRecruitInfo;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTitle = tvTitle;
    this.viewCollegeBg = viewCollegeBg;
    this.viewDividerVertical = viewDividerVertical;
  }

  public abstract void setData(@Nullable VolunteerDetailContentItemBean data);

  @Nullable
  public VolunteerDetailContentItemBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCollegeVolunteerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemCollegeVolunteerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollegeVolunteerDetailBinding>inflateInternal(inflater, R.layout.item_college_volunteer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeVolunteerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is neither attached to a parent nor sized by a parent's
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated by {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemCollegeVolunteerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollegeVolunteerDetailBinding>inflateInternal(inflater, R.layout.item_college_volunteer_detail, null, false, component);
  }

  @NonNull
  public static ItemCollegeVolunteerDetailBinding bind(@NonNull View view) {
    // Works only on the root of a view inflated from item_college_volunteer_detail, and the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated by {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemCollegeVolunteerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCollegeVolunteerDetailBinding)bind(component, view, R.layout.item_college_volunteer_detail);
  }
}
