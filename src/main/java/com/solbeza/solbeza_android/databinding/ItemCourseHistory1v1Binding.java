/*
 * Declares the 1v1 course-history row binding, which exposes six views as public final fields. It
 * also holds two @Bindable values, an ObservableBoolean enableTeacherInfo and a
 * CourseHistoryEntity.ResultDataBean, which are set through abstract setters. Static inflate and
 * bind methods build an instance from item_course_history_1v1. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public abstract class ItemCourseHistory1v1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llItem;
    @NonNull
    public final android.widget.TextView tvClassHour;
    @NonNull
    public final android.widget.TextView tvClassInfo;
    @NonNull
    public final android.widget.TextView tvTeacherName;
    @NonNull
    public final android.widget.TextView tvTeacherPhone;
    @NonNull
    public final android.widget.TextView tvTimeAddress;
    /**
     * Because this is an ObservableBoolean, it can report changes after it is set, unlike the
     * plain bean; how those changes are observed is decided by the subclass.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mEnableTeacherInfo;
    @Bindable
    protected com.solbeza.solbeza_android.mvp.model.entity.CourseHistoryEntity.ResultDataBean mData;
    /**
     * The subclass passes in its view references and local field count; these view fields are
     * assigned once here and never change.
     */
    protected ItemCourseHistory1v1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout llItem, android.widget.TextView tvClassHour, android.widget.TextView tvClassInfo,
        android.widget.TextView tvTeacherName, android.widget.TextView tvTeacherPhone,
        android.widget.TextView tvTimeAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tvClassHour = tvClassHour;
        this.tvClassInfo = tvClassInfo;
        this.tvTeacherName = tvTeacherName;
        this.tvTeacherPhone = tvTeacherPhone;
        this.tvTimeAddress = tvTimeAddress;
    }

    /**
     * The setters are abstract, and the getters below return whatever the subclass stored, or null
     * until a value is set.
     */
    public abstract void setEnableTeacherInfo(@Nullable androidx.databinding.ObservableBoolean EnableTeacherInfo);
    @Nullable
    public androidx.databinding.ObservableBoolean getEnableTeacherInfo() {
        return mEnableTeacherInfo;
    }

    public abstract void setData(@Nullable com.solbeza.solbeza_android.mvp.model.entity.CourseHistoryEntity.ResultDataBean Data);
    @Nullable
    public com.solbeza.solbeza_android.mvp.model.entity.CourseHistoryEntity.ResultDataBean getData() {
        return mData;
    }

    @NonNull
    public static ItemCourseHistory1v1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseHistory1v1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns a binding for item_course_history_1v1, attached to root only if attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<ItemCourseHistory1v1Binding>inflateInternal(inflater, R.layout.item_course_history_1v1, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCourseHistory1v1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseHistory1v1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container's layout params are applied and the view is
        // not attached.
        return androidx.databinding.ViewDataBinding.<ItemCourseHistory1v1Binding>inflateInternal(inflater, R.layout.item_course_history_1v1, null, false, component);
    }
    @NonNull
    public static ItemCourseHistory1v1Binding bind(@NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseHistory1v1Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes the view came from
        // item_course_history_1v1.
        return (ItemCourseHistory1v1Binding)bind(component, view, R.layout.item_course_history_1v1);
    }
}
