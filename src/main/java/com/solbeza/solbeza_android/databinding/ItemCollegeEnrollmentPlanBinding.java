/*
 * Declares the holder for one enrollment-plan list row. It exposes the eight views of
 * item_college_enrollment_plan as final fields and keeps five bindable variables that a subclass
 * turns into view content: the plan bean, the fill switch, the history text, the tip listener and
 * the sort number. Callers get an instance through inflate, which builds a new view tree from that
 * layout, or through bind, which wraps a view already built from it; both go through
 * ViewDataBinding, which picks the concrete subclass. Values go in through the abstract setters,
 * and the getters return the stored fields.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentPlanBean;

public abstract class ItemCollegeEnrollmentPlanBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final CheckedTextView tvActionPack;

  @NonNull
  public final TextView tvHistoryRecord;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvSpecialtyInfo;

  @NonNull
  public final TextView tvTypeInfo;

  /**
   * Protected so that the subclass setters can assign it; getData returns whatever was last set,
   * including null.
   */
  @Bindable
  protected CollegeEnrolmentPlanBean mData;

  /**
   * Kept as an observable rather than a plain boolean, so the subclass can react when the value
   * inside changes as well as when a new object is set.
   */
  @Bindable
  protected ObservableBoolean mEnableFill;

  @Bindable
  protected CharSequence mHistoryRecord;

  @Bindable
  protected View.OnClickListener mTipClickListener;

  @Bindable
  protected Integer mSortNum;

  /**
   * Receives the views already located in the inflated tree; _localFieldCount is the number of
   * observable variables the subclass may register listeners for.
   */
  protected ItemCollegeEnrollmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glStart, ImageView ivState, CheckedTextView tvActionPack, TextView tvHistoryRecord,
      TextView tvMajor, TextView tvSpecialty, TextView tvSpecialtyInfo, TextView tvTypeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glStart = glStart;
    this.ivState = ivState;
    this.tvActionPack = tvActionPack;
    this.tvHistoryRecord = tvHistoryRecord;
    this.tvMajor = tvMajor;
    this.tvSpecialty = tvSpecialty;
    this.tvSpecialtyInfo = tvSpecialtyInfo;
    this.tvTypeInfo = tvTypeInfo;
  }

  public abstract void setData(@Nullable CollegeEnrolmentPlanBean data);

  @Nullable
  public CollegeEnrolmentPlanBean getData() {
    return mData;
  }

  public abstract void setEnableFill(@Nullable ObservableBoolean enableFill);

  @Nullable
  public ObservableBoolean getEnableFill() {
    return mEnableFill;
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
   * Null is accepted, and the subclass treats it the same as zero when it picks the action text.
   */
  public abstract void setSortNum(@Nullable Integer sortNum);

  @Nullable
  public Integer getSortNum() {
    return mSortNum;
  }

  @NonNull
  public static ItemCollegeEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root, attaches it only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ItemCollegeEnrollmentPlanBinding>inflateInternal(inflater, R.layout.item_college_enrollment_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeEnrollmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the view is not attached.
    return ViewDataBinding.<ItemCollegeEnrollmentPlanBinding>inflateInternal(inflater, R.layout.item_college_enrollment_plan, null, false, component);
  }

  public static ItemCollegeEnrollmentPlanBinding bind(@NonNull View view) {
    // For a view that is already inflated; the view is expected to be the root of
    // item_college_enrollment_plan.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollegeEnrollmentPlanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCollegeEnrollmentPlanBinding)bind(component, view, R.layout.item_college_enrollment_plan);
  }
}
