/*
 * Declares the course-detail row binding, which holds the row's six views as public final fields
 * and three @Bindable values: data, courseScheduleInfo and innerData. A subclass must supply the
 * setters for these values. Static inflate and bind methods build an instance from the layout
 * item_course_detail_content_attainment, with or without a binding component. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public abstract class ItemCourseDetailContentAttainmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCourseSchedule;
    @NonNull
    public final android.widget.ImageView ivDetailImg;
    @NonNull
    public final android.view.View layerHeader;
    @NonNull
    public final android.widget.TextView tvCampus;
    @NonNull
    public final android.widget.TextView tvCourseScheduleInfo;
    @NonNull
    public final android.view.View viewHeaderDivider;
    /**
     * These values are read by the getters below; only the subclass setters write them.
     */
    @Bindable
    protected com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity mData;
    @Bindable
    protected java.lang.CharSequence mCourseScheduleInfo;
    @Bindable
    protected com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity.SeriesListBean mInnerData;
    /**
     * Stores the views passed in by the subclass, which takes them from its mapped bindings array;
     * _localFieldCount goes to the base class as the number of observed fields.
     */
    protected ItemCourseDetailContentAttainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnCourseSchedule, android.widget.ImageView ivDetailImg, android.view.View layerHeader,
        android.widget.TextView tvCampus, android.widget.TextView tvCourseScheduleInfo,
        android.view.View viewHeaderDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCourseSchedule = btnCourseSchedule;
        this.ivDetailImg = ivDetailImg;
        this.layerHeader = layerHeader;
        this.tvCampus = tvCampus;
        this.tvCourseScheduleInfo = tvCourseScheduleInfo;
        this.viewHeaderDivider = viewHeaderDivider;
    }

    /**
     * Each abstract setter decides how a change to its value is recorded and rebound.
     */
    public abstract void setData(@Nullable com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity Data);
    @Nullable
    public com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity getData() {
        return mData;
    }

    public abstract void setCourseScheduleInfo(@Nullable java.lang.CharSequence CourseScheduleInfo);
    @Nullable
    public java.lang.CharSequence getCourseScheduleInfo() {
        return mCourseScheduleInfo;
    }

    public abstract void setInnerData(@Nullable com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity.SeriesListBean InnerData);
    @Nullable
    public com.solbeza.solbeza_android.mvp.model.entity.CourseDetailEntity.SeriesListBean getInnerData() {
        return mInnerData;
    }

    /**
     * Inflates the layout, optionally attaching it to root, and returns its binding; the overload
     * that takes a component is deprecated.
     */
    @NonNull
    public static ItemCourseDetailContentAttainmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseDetailContentAttainmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal resolves the binding for R.layout.item_course_detail_content_attainment
        // and returns it as this type.
        return androidx.databinding.ViewDataBinding.<ItemCourseDetailContentAttainmentBinding>inflateInternal(inflater, R.layout.item_course_detail_content_attainment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCourseDetailContentAttainmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseDetailContentAttainmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is not attached and the caller must add it to
        // a container.
        return androidx.databinding.ViewDataBinding.<ItemCourseDetailContentAttainmentBinding>inflateInternal(inflater, R.layout.item_course_detail_content_attainment, null, false, component);
    }
    /**
     * Wraps an existing view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ItemCourseDetailContentAttainmentBinding bind(@NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseDetailContentAttainmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast fails if the view came from a layout whose binding is a different type.
        return (ItemCourseDetailContentAttainmentBinding)bind(component, view, R.layout.item_course_detail_content_attainment);
    }
}
