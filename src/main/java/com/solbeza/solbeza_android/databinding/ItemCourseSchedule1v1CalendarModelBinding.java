/*
 * Declares the binding for one calendar-mode 1v1 schedule item. It holds seven view references, an
 * observable teacher-info switch and a schedule record. The setters are abstract and filled in by
 * the implementing class. Every static inflate and bind factory resolves to the
 * item_course_schedule_1v1_calendar_model layout, either inflating it or attaching to an existing
 * view. Factories called without a binding component use DataBindingUtil's default one.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.mvp.model.entity.CourseSchedule1v1Bean;

public abstract class ItemCourseSchedule1v1CalendarModelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvCampusName;

    @NonNull
    public final TextView tvClassHour;

    @NonNull
    public final TextView tvClassInfo;

    @NonNull
    public final TextView tvTeacherName;

    @NonNull
    public final TextView tvTeacherPhone;

    @NonNull
    public final TextView tvTimeAddress;

    /**
     * Kept as an ObservableBoolean so the implementing class can register on it and rebind the
     * teacher row whenever its value is set.
     */
    @Bindable
    protected ObservableBoolean mEnableTeacherInfo;

    @Bindable
    protected CourseSchedule1v1Bean.ResultBean mData;

    /**
     * The subclass passes the view references in slot order; _localFieldCount tells the base class
     * how many observable slots to reserve.
     */
    protected ItemCourseSchedule1v1CalendarModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llItem, TextView tvCampusName, TextView tvClassHour, TextView tvClassInfo
        , TextView tvTeacherName, TextView tvTeacherPhone, TextView tvTimeAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tvCampusName = tvCampusName;
        this.tvClassHour = tvClassHour;
        this.tvClassInfo = tvClassInfo;
        this.tvTeacherName = tvTeacherName;
        this.tvTeacherPhone = tvTeacherPhone;
        this.tvTimeAddress = tvTimeAddress;
    }

    public abstract void setEnableTeacherInfo(@Nullable ObservableBoolean EnableTeacherInfo);
    @Nullable
    public ObservableBoolean getEnableTeacherInfo() {
        return mEnableTeacherInfo;
    }

    public abstract void setData(@Nullable CourseSchedule1v1Bean.ResultBean data);
    @Nullable
    public CourseSchedule1v1Bean.ResultBean getData() {
        return mData;
    }

    @NonNull
    public static ItemCourseSchedule1v1CalendarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseSchedule1v1CalendarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated item is added to root; root may be null when
        // there is no parent.
        return (ItemCourseSchedule1v1CalendarModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_schedule_1v1_calendar_model, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCourseSchedule1v1CalendarModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseSchedule1v1CalendarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the item is returned detached and no
        // parent layout params are applied.
        return (ItemCourseSchedule1v1CalendarModelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_schedule_1v1_calendar_model, null, false, bindingComponent);
    }

    @NonNull
    public static ItemCourseSchedule1v1CalendarModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseSchedule1v1CalendarModelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view from this layout and casts the result to this type.
        return (ItemCourseSchedule1v1CalendarModelBinding)bind(bindingComponent, view, R.layout.item_course_schedule_1v1_calendar_model);
    }
}
