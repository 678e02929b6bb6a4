/*
 * Declares the typed view handles and the two bindable variables for the
 * activity_course_1v1_filter layout, plus the static factories that produce a binding for it.
 * Callers get an instance through inflate or bind, and both hand the layout id to the data binding
 * library, which builds the concrete subclass and fills every final view field through the
 * protected constructor. The shown state lives in a Course1V1FilterParameter held in mData. The
 * subclass pushes that object's observable fields into the views and writes user edits back into
 * it. The abstract setters are where the subclass stores a variable and decides whether to rebind,
 * while the getters only return what was stored.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.view.course.data.Course1V1FilterParameter;

public abstract class ActivityCourse1v1FilterBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor from the views found in the
   * inflated layout; none is reassigned afterwards.
   */
  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckedTextView ctvCampus;

  @NonNull
  public final CheckedTextView ctvCity;

  @NonNull
  public final CheckedTextView ctvDistrict;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final Guideline glCampusEnd;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  /**
   * Root of the inflated layout; the implementation passes the first element of its bindings array
   * here.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Switch switchOnlySelling;

  @NonNull
  public final TextView tvCampusChoice;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvReselect;

  @NonNull
  public final TextView tvSortOrder;

  /**
   * A CheckBox despite its prefix; the implementation keeps its checked state two-way bound to
   * data.pricePriority.
   */
  @NonNull
  public final CheckBox tvSortPricePreferred;

  @NonNull
  public final TextView tvStateSelling;

  @NonNull
  public final View viewCampusChoiceDivider;

  @NonNull
  public final View viewCityDivider;

  @NonNull
  public final View viewOutside;

  @NonNull
  public final View viewPriceDivider;

  @NonNull
  public final View viewPriceRangeDivider;

  @NonNull
  public final View viewSortDivider;

  @NonNull
  public final View viewStatusBar;

  /**
   * Filter state shown by the layout. Null is allowed; the implementation then clears the bound
   * views and drops user edits instead of storing them.
   */
  @Bindable
  protected Course1V1FilterParameter mData;

  /**
   * Kept for the layout, but the implementation's setter stores it without requesting a rebind.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mDistanceCheckChangeListener;

  protected ActivityCourse1v1FilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFilter, Button btnReset, CheckedTextView ctvCampus, CheckedTextView ctvCity,
      CheckedTextView ctvDistrict, EditText etMaxPrice, EditText etMinPrice,
      Guideline glCampusEnd, Guideline glEnd, Guideline glStart, LinearLayoutCompat rootView,
      Switch switchOnlySelling, TextView tvCampusChoice, TextView tvPriceRange, TextView tvReselect,
      TextView tvSortOrder, CheckBox tvSortPricePreferred, TextView tvStateSelling,
      View viewCampusChoiceDivider, View viewCityDivider, View viewOutside, View viewPriceDivider,
      View viewPriceRangeDivider, View viewSortDivider, View viewStatusBar) {
    // The superclass receives the local field count, the number of observable slots the subclass
    // may register listeners on, which is seven in the implementation.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.ctvCampus = ctvCampus;
    this.ctvCity = ctvCity;
    this.ctvDistrict = ctvDistrict;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.glCampusEnd = glCampusEnd;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.rootView = rootView;
    this.switchOnlySelling = switchOnlySelling;
    this.tvCampusChoice = tvCampusChoice;
    this.tvPriceRange = tvPriceRange;
    this.tvReselect = tvReselect;
    this.tvSortOrder = tvSortOrder;
    this.tvSortPricePreferred = tvSortPricePreferred;
    this.tvStateSelling = tvStateSelling;
    this.viewCampusChoiceDivider = viewCampusChoiceDivider;
    this.viewCityDivider = viewCityDivider;
    this.viewOutside = viewOutside;
    this.viewPriceDivider = viewPriceDivider;
    this.viewPriceRangeDivider = viewPriceRangeDivider;
    this.viewSortDivider = viewSortDivider;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implementations must store the value in mData and schedule a rebind; getData only reads what
   * was stored.
   */
  public abstract void setData(@Nullable Course1V1FilterParameter data);

  @Nullable
  public Course1V1FilterParameter getData() {
    return mData;
  }

  public abstract void setDistanceCheckChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener distanceCheckChangeListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getDistanceCheckChangeListener() {
    return mDistanceCheckChangeListener;
  }

  @NonNull
  public static ActivityCourse1v1FilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, then follows the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourse1v1FilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityCourse1v1FilterBinding>inflateInternal(inflater, R.layout.activity_course_1v1_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourse1v1FilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourse1v1FilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned root view is detached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityCourse1v1FilterBinding>inflateInternal(inflater, R.layout.activity_course_1v1_filter, null, false, component);
  }

  public static ActivityCourse1v1FilterBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_course_1v1_filter layout; the cast
    // relies on the library returning this type for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourse1v1FilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCourse1v1FilterBinding)bind(component, view, R.layout.activity_course_1v1_filter);
  }
}
