/*
 * Provides a typed holder for the college entrance calendar screen. It holds final references to
 * the toolbar, calendar layout and view, pull-down button, share list and title, plus the binding
 * of an included content layout. It has two bindable variables, a QR bean and the calendar data.
 * Callers read them through getters and write them through abstract setters, and the implementing
 * class forwards both to the included binding. Each static factory routes to ViewDataBinding with
 * R.layout.fra_college_entrance_calendar, and the default binding component is used when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.home.CollegeCalendarQrBean;
import com.solbeza.student.page.college.model.data.CollegeEntranceHomeCalendarData;
import com.solbeza.student.page.college.widget.CollegeCalendarContent;
import com.solbeza.student.page.college.widget.CollegeCalendarView;
import com.haibin.calendarview.CalendarLayout;
import com.lihang.ShadowLayout;

public abstract class FraCollegeEntranceCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnPullDown;

  @NonNull
  public final CalendarLayout clCalendarLayout;

  @NonNull
  public final CollegeCalendarView clCanlendarView;

  /**
   * A binding rather than a view: it has its own variables and dirty state, and it receives both
   * variables of this screen.
   */
  @NonNull
  public final IncCollegeEntranceCalendarBinding incContent;

  @NonNull
  public final CollegeCalendarContent llContent;

  @NonNull
  public final RecyclerView rvContentShare;

  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final View tlToolbar;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * This layout's own views never show it directly. It is passed to incContent on any pass where
   * it is dirty.
   */
  @Bindable
  protected CollegeCalendarQrBean mQrData;

  /**
   * Passed on to incContent in the same way as the QR bean.
   */
  @Bindable
  protected CollegeEntranceHomeCalendarData mData;

  /**
   * Receives views and the included binding already resolved by the implementing class.
   */
  protected FraCollegeEntranceCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnPullDown, CalendarLayout clCalendarLayout,
      CollegeCalendarView clCanlendarView, IncCollegeEntranceCalendarBinding incContent,
      CollegeCalendarContent llContent, RecyclerView rvContentShare, ShadowLayout slContent,
      View tlToolbar, TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPullDown = btnPullDown;
    this.clCalendarLayout = clCalendarLayout;
    this.clCanlendarView = clCanlendarView;
    this.incContent = incContent;
    // Registers incContent as contained in this binding, so a rebind it requests is routed through
    // this one.
    setContainedBinding(this.incContent);
    this.llContent = llContent;
    this.rvContentShare = rvContentShare;
    this.slContent = slContent;
    this.tlToolbar = tlToolbar;
    this.tvShareTitle = tvShareTitle;
  }

  /**
   * The implementation stores the bean, sets its bit and requests a rebind.
   */
  public abstract void setQrData(CollegeCalendarQrBean qrData);

  public CollegeCalendarQrBean getQrData() {
    return mQrData;
  }

  /**
   * The implementation sets a separate bit from setQrData, so either variable can be forwarded
   * alone.
   */
  public abstract void setData(CollegeEntranceHomeCalendarData data);

  public CollegeEntranceHomeCalendarData getData() {
    return mData;
  }

  @NonNull
  public static FraCollegeEntranceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FraCollegeEntranceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding, following LayoutInflater's
    // meaning of root and attachToRoot.
    return ViewDataBinding.<FraCollegeEntranceCalendarBinding>inflateInternal(inflater, R.layout.fra_college_entrance_calendar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FraCollegeEntranceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FraCollegeEntranceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<FraCollegeEntranceCalendarBinding>inflateInternal(inflater, R.layout.fra_college_entrance_calendar, null, false, bindingComponent);
  }

  @NonNull
  public static FraCollegeEntranceCalendarBinding bind(@NonNull View view) {
    // The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FraCollegeEntranceCalendarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the view with this layout id and narrows it to this
    // type.
    return (FraCollegeEntranceCalendarBinding)bind(bindingComponent, view, R.layout.fra_college_entrance_calendar);
  }
}
