/*
 * Declares the typed handle for the admission-history row: four text views and the
 * CollegeEnrolmentHistoryBean they display, plus static factories that inflate or bind
 * R.layout.item_college_admission_history and return the concrete subclass that the binding
 * framework picks. Subclasses must implement setData, while getData only returns what was last
 * stored in mData.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEnrolmentHistoryBean;

public abstract class ItemCollegeAdmissionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGradeInfo;

  @NonNull
  public final TextView tvNumberInfo;

  @NonNull
  public final TextView tvSpecialty;

  @NonNull
  public final TextView tvSpecialtyTag;

  @Bindable
  protected CollegeEnrolmentHistoryBean mData;

  /**
   * The view references are fixed at construction and never reassigned, which is why they can be
   * public final.
   */
  protected ItemCollegeAdmissionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGradeInfo, TextView tvNumberInfo, TextView tvSpecialty,
      TextView tvSpecialtyTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGradeInfo = tvGradeInfo;
    this.tvNumberInfo = tvNumberInfo;
    this.tvSpecialty = tvSpecialty;
    this.tvSpecialtyTag = tvSpecialtyTag;
  }

  public abstract void setData(@Nullable CollegeEnrolmentHistoryBean Data);

  @Nullable
  public CollegeEnrolmentHistoryBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCollegeAdmissionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; as with LayoutInflater, the root only supplies layout
    // params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeAdmissionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding object tied to it.
    return ViewDataBinding.<ItemCollegeAdmissionHistoryBinding>inflateInternal(inflater, R.layout.item_college_admission_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeAdmissionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeAdmissionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemCollegeAdmissionHistoryBinding>inflateInternal(inflater, R.layout.item_college_admission_history, null, false, component);
  }

  public static ItemCollegeAdmissionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollegeAdmissionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_college_admission_history layout for the returned
    // binding to be this type.
    return (ItemCollegeAdmissionHistoryBinding)bind(component, view, R.layout.item_college_admission_history);
  }
}
