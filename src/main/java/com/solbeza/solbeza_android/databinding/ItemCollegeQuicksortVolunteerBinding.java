/*
 * Declares the holder for one row of the quick-sort volunteer list. It exposes the five views of
 * item_college_quicksort_volunteer as final fields and keeps one bindable
 * QuicksortVolunteerItemBean. Instances come from inflate, which builds the layout, or from bind,
 * which wraps a view already built from it; ViewDataBinding picks the concrete class, whose
 * setData stores the bean that getData returns.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.volunteer.QuicksortVolunteerItemBean;
import com.lihang.ShadowLayout;

public abstract class ItemCollegeQuicksortVolunteerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibSortFlag;

  @NonNull
  public final ShadowLayout slSort;

  @NonNull
  public final TextView tvCampus;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * The only variable of this layout; it may be null.
   */
  @Bindable
  protected QuicksortVolunteerItemBean mData;

  /**
   * The subclass passes in the views it has already located in the tree, along with its
   * listener-slot count.
   */
  protected ItemCollegeQuicksortVolunteerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibSortFlag, ShadowLayout slSort, TextView tvCampus,
      TextView tvOrder, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibSortFlag = ibSortFlag;
    this.slSort = slSort;
    this.tvCampus = tvCampus;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable QuicksortVolunteerItemBean data);

  @Nullable
  public QuicksortVolunteerItemBean getData() {
    return mData;
  }

  @NonNull
  public static ItemCollegeQuicksortVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeQuicksortVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root, attaches it only when attachToRoot is
    // true, and returns the matching binding.
    return ViewDataBinding.<ItemCollegeQuicksortVolunteerBinding>inflateInternal(inflater, R.layout.item_college_quicksort_volunteer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollegeQuicksortVolunteerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollegeQuicksortVolunteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; placing the view is left to the caller.
    return ViewDataBinding.<ItemCollegeQuicksortVolunteerBinding>inflateInternal(inflater, R.layout.item_college_quicksort_volunteer, null, false, component);
  }

  public static ItemCollegeQuicksortVolunteerBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollegeQuicksortVolunteerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the view to be the root of item_college_quicksort_volunteer.
    return (ItemCollegeQuicksortVolunteerBinding)bind(component, view, R.layout.item_college_quicksort_volunteer);
  }
}
