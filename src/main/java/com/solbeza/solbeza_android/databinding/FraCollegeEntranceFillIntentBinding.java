/*
 * Defines the data-binding class for the layout fra_college_entrance_fill_intent. It exposes its
 * views as public final fields and holds three bindable values: a maximum volunteer count, a
 * province name and an ObservableInt with the selected choice's view id. Callers get an instance
 * from the static inflate or bind factories, then set the values; the subclass implements the
 * setters and turns them into view updates.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public abstract class FraCollegeEntranceFillIntentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGuarantee;

  @NonNull
  public final EditText etSafe;

  @NonNull
  public final EditText etSprint;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvSprint;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTypeCustom;

  @NonNull
  public final AppCompatTextView tvTypeGuarantee;

  @NonNull
  public final AppCompatTextView tvTypeSafe;

  @NonNull
  public final AppCompatTextView tvTypeSprint;

  @NonNull
  public final View viewBackground;

  /**
   * Nullable; the implementing class treats null as 0 when formatting the tip and title text.
   */
  @Bindable
  protected Integer mMaxVolunteerCount;

  /**
   * Nullable; the implementing class shows "-" in the title in place of null.
   */
  @Bindable
  protected String mProvinceName;

  /**
   * Holds the view id of the selected type button. It is compared against the R.id.tv_type_* ids,
   * so any other value, or a null holder, selects none of them.
   */
  @Bindable
  protected ObservableInt mCheckedId;

  /**
   * Only stores the views passed in. _localFieldCount is the number of observable slots the base
   * class tracks, and the subclass passes 1.
   */
  protected FraCollegeEntranceFillIntentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etGuarantee, EditText etSafe, EditText etSprint,
      TextView tvGuarantee, TextView tvSafe, TextView tvSprint, TextView tvTip, TextView tvTitle,
      AppCompatTextView tvTypeCustom, AppCompatTextView tvTypeGuarantee,
      AppCompatTextView tvTypeSafe, AppCompatTextView tvTypeSprint, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGuarantee = etGuarantee;
    this.etSafe = etSafe;
    this.etSprint = etSprint;
    this.tvGuarantee = tvGuarantee;
    this.tvSafe = tvSafe;
    this.tvSprint = tvSprint;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTypeCustom = tvTypeCustom;
    this.tvTypeGuarantee = tvTypeGuarantee;
    this.tvTypeSafe = tvTypeSafe;
    this.tvTypeSprint = tvTypeSprint;
    this.viewBackground = viewBackground;
  }

  public Integer getMaxVolunteerCount() {
    return mMaxVolunteerCount;
  }

  public abstract void setMaxVolunteerCount(Integer maxVolunteerCount);

  public String getProvinceName() {
    return mProvinceName;
  }

  public abstract void setProvinceName(String provinceName);

  public ObservableInt getCheckedId() {
    return mCheckedId;
  }

  public abstract void setCheckedId(ObservableInt checkedId);

  @NonNull
  public static FraCollegeEntranceFillIntentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so no component has to be supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraCollegeEntranceFillIntentBinding inflate(@NonNull LayoutInflater inflater, @Nullable 
      Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return (FraCollegeEntranceFillIntentBinding)inflateInternal(inflater, R.layout.fra_college_entrance_fill_intent, null, false, bindingComponent);
  }

  @NonNull
  public static FraCollegeEntranceFillIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraCollegeEntranceFillIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a root and attachToRoot true, the inflated view is added to root at once. Otherwise
    // root only provides layout parameters.
    return (FraCollegeEntranceFillIntentBinding)inflateInternal(inflater, R.layout.fra_college_entrance_fill_intent, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FraCollegeEntranceFillIntentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraCollegeEntranceFillIntentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view that already exists and casts the result, so the view must come from this
    // same layout.
    return (FraCollegeEntranceFillIntentBinding)bind(bindingComponent, view, R.layout.fra_college_entrance_fill_intent);
  }
}
