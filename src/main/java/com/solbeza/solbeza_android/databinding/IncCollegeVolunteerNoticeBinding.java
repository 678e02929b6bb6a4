/*
 * Declares the binding type for the inc_college_volunteer_notice layout, which holds one message
 * TextView and a data variable. The static inflate and bind methods create or attach an instance
 * for that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the forms that take one.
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
import com.solbeza.student.page.college.model.data.CollegePreferencePageParameter;

public abstract class IncCollegeVolunteerNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageTip;

  @Bindable
  protected CollegePreferencePageParameter mData;

  protected IncCollegeVolunteerNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMessageTip) {
    // _localFieldCount tells the base class how many observables the subclass may register; the
    // implementation passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageTip = tvMessageTip;
  }

  public abstract void setData(CollegePreferencePageParameter data);

  /**
   * Returns whatever setData last stored, or null before the first call.
   */
  public CollegePreferencePageParameter getData() {
    return mData;
  }

  @NonNull
  public static IncCollegeVolunteerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncCollegeVolunteerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root may be null only if
    // attachToRoot is false.
    return ViewDataBinding.<IncCollegeVolunteerNoticeBinding>inflateInternal(inflater, R.layout.inc_college_volunteer_notice, root, attachToRoot, component);
  }

  @NonNull
  public static IncCollegeVolunteerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncCollegeVolunteerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root view gets no parent-derived layout params.
    return ViewDataBinding.<IncCollegeVolunteerNoticeBinding>inflateInternal(inflater, R.layout.inc_college_volunteer_notice, null, false, component);
  }

  public static IncCollegeVolunteerNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncCollegeVolunteerNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout; the cast assumes the layout
    // id resolves to this type.
    return (IncCollegeVolunteerNoticeBinding)bind(component, view, R.layout.inc_college_volunteer_notice);
  }
}
