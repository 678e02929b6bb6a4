/*
 * Abstract binding for the item_horizontal_course_list layout that exposes its CustomRecyclerView
 * as rvHorizontalCourse. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The overloads without a component argument pass DataBindingUtil's
 * default component. ItemHorizontalCourseListBindingImpl supplies the recycler view through the
 * protected constructor.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorlerex.view.CustomRecyclerView;
import com.solbeza.solbeza_android.R;

public abstract class ItemHorizontalCourseListBinding extends ViewDataBinding {

    @NonNull
    public final CustomRecyclerView rvHorizontalCourse;

    protected ItemHorizontalCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRecyclerView rvHorizontalCourse
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ItemHorizontalCourseListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHorizontalCourse = rvHorizontalCourse;
    }

    public static ItemHorizontalCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHorizontalCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params, and the caller must add
        // the returned root itself.
        return (ItemHorizontalCourseListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_horizontal_course_list, root, attachToRoot, component);
    }

    public static ItemHorizontalCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHorizontalCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the view detached, with no parent to
        // supply layout params for it.
        return (ItemHorizontalCourseListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_horizontal_course_list, null, false, component);
    }

    public static ItemHorizontalCourseListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHorizontalCourseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_horizontal_course_list, because the result of
        // ViewDataBinding.bind is cast to this type.
        return (ItemHorizontalCourseListBinding)bind(component, view, R.layout.item_horizontal_course_list);
    }
}
