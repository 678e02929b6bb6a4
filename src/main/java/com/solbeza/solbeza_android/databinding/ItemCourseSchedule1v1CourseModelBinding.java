/*
 * Holds typed references to the views of the item_course_schedule_1v1_course_model layout, plus
 * two bindable variables: a CourseSchedule1v1Bean.ResultBean and an ObservableBoolean that
 * controls the teacher rows. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id. Overloads without a component argument pass
 * DataBindingUtil's default component. The setters are abstract, so the concrete subclass stores
 * each value, marks it dirty and schedules a rebind. The getters here return whatever was last
 * stored.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1v1Bean;

public abstract class ItemCourseSchedule1v1CourseModelBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glCenterVertical;

  @NonNull
  public final TextView tvCampusName;

  @NonNull
  public final TextView tvClassHour;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherPhone;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewDivider;

  /**
   * Observable flag that the subclass registers for change events, so flipping its value later
   * updates the teacher name and phone views without calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mEnableTeacherInfo;

  /**
   * Course record read by the subclass to fill every text view in the row. It may be null, in
   * which case the texts are built from empty values.
   */
  @Bindable
  protected CourseSchedule1v1Bean.ResultBean mData;

  /**
   * Takes views already found in the layout. _localFieldCount is how many observable variables the
   * subclass watches for changes.
   */
  protected ItemCourseSchedule1v1CourseModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glCenterVertical, TextView tvCampusName,
      TextView tvClassHour, TextView tvGrade, TextView tvSubjectName, TextView tvTeacherName,
      TextView tvTeacherPhone, AppCompatTextView tvTime, TextView tvType, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glCenterVertical = glCenterVertical;
    this.tvCampusName = tvCampusName;
    this.tvClassHour = tvClassHour;
    this.tvGrade = tvGrade;
    this.tvSubjectName = tvSubjectName;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherPhone = tvTeacherPhone;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.viewDivider = viewDivider;
  }

  /**
   * Implemented by the subclass, which also moves the change listener from the previous observable
   * to this one.
   */
  public abstract void setEnableTeacherInfo(@Nullable ObservableBoolean enableTeacherInfo);

  @Nullable
  public ObservableBoolean getEnableTeacherInfo() {
    return mEnableTeacherInfo;
  }

  public abstract void setData(@Nullable CourseSchedule1v1Bean.ResultBean data);

  @Nullable
  public CourseSchedule1v1Bean.ResultBean getData() {
    return mData;
  }

  /**
   * Inflates a new row. When attachToRoot is false, root only supplies layout parameters and the
   * view is not added to it.
   */
  @NonNull
  public static ItemCourseSchedule1v1CourseModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSchedule1v1CourseModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSchedule1v1CourseModelBinding>inflateInternal(inflater, R.layout.item_course_schedule_1v1_course_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseSchedule1v1CourseModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSchedule1v1CourseModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSchedule1v1CourseModelBinding>inflateInternal(inflater, R.layout.item_course_schedule_1v1_course_model, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static ItemCourseSchedule1v1CourseModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseSchedule1v1CourseModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseSchedule1v1CourseModelBinding)bind(component, view, R.layout.item_course_schedule_1v1_course_model);
  }
}
