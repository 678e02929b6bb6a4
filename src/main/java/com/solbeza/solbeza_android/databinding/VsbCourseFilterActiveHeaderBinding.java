/*
 * Abstract binding for the active course filter header. It exposes an app bar, two guidelines, a
 * background image, a checkbox held as tvText and an action view. It also declares four bindable
 * variables: an ObservableBoolean for the checked state, a click listener, a checked-change
 * listener and a RecommendActionStyleBean. Each variable has a plain getter and an abstract
 * setter, and the concrete binding decides how the values reach the views. Every inflate and bind
 * overload resolves vsb_course_filter_active_header through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.model.bean.com.RecommendActionStyleBean;
import com.google.android.material.appbar.AppBarLayout;

public abstract class VsbCourseFilterActiveHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout ablAppBar;
    @NonNull
    public final Guideline glEnd;
    @NonNull
    public final Guideline glStart;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final CheckBox tvText;
    @NonNull
    public final View viewAction;
    /**
     * Because this is an ObservableBoolean, its value can change after setChecked without a new
     * setter call. The listener and data fields are plain references that change only through
     * their setters.
     */
    @Bindable
    protected ObservableBoolean mChecked;
    @Bindable
    protected View.OnClickListener mActionClickListener;
    @Bindable
    protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;
    @Bindable
    protected RecommendActionStyleBean mData;

    /**
     * Stores the views in the order given; the two guidelines, glEnd then glStart, have the same
     * type, so swapping those arguments would not be caught by the compiler.
     */
    protected VsbCourseFilterActiveHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout ablAppBar, Guideline glEnd, Guideline glStart, ImageView ivBg, CheckBox tvText, View viewAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablAppBar = ablAppBar;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.ivBg = ivBg;
        this.tvText = tvText;
        this.viewAction = viewAction;
    }

    /**
     * The getters return the stored references with no binding side effects.
     */
    public ObservableBoolean getChecked() {
        return mChecked;
    }

    /**
     * Abstract so the implementation can record the change and schedule a rebind.
     */
    public abstract void setChecked(@Nullable ObservableBoolean Checked);

    public View.OnClickListener getActionClickListener() {
        return mActionClickListener;
    }

    public abstract void setActionClickListener(@Nullable View.OnClickListener ActionClickListener);

    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return mOnCheckedChangeListener;
    }

    public abstract void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener OnCheckedChangeListener);

    public RecommendActionStyleBean getData() {
        return mData;
    }

    public abstract void setData(@Nullable RecommendActionStyleBean Data);

    @NonNull
    public static VsbCourseFilterActiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the header is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VsbCourseFilterActiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the layout ID to this header's binding, with component as the binding component
        // passed on to ViewDataBinding.
        return ViewDataBinding.<VsbCourseFilterActiveHeaderBinding>inflateInternal(inflater, R.layout.vsb_course_filter_active_header, root, attachToRoot, component);
    }

    @NonNull
    public static VsbCourseFilterActiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VsbCourseFilterActiveHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout params are not resolved against a
        // container and the view is not attached.
        return ViewDataBinding.<VsbCourseFilterActiveHeaderBinding>inflateInternal(inflater, R.layout.vsb_course_filter_active_header, null, false, component);
    }

    public static VsbCourseFilterActiveHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VsbCourseFilterActiveHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from this layout; the cast relies on the
        // layout ID mapping to this binding type.
        return (VsbCourseFilterActiveHeaderBinding)bind(component, view, R.layout.vsb_course_filter_active_header);
    }
}
