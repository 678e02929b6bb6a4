package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.widget.PullDownTabView;
import com.solbeza.student.page.attainment.model.data.AttainmentSecondListFilter;
import com.solbeza.student.ui.widget.ScrollTopRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the act_attainment_course_list layout; the Impl subclass holds the dirty flags
 * and does the actual view updates.
 */
public abstract class ActAttainmentCourseListBinding extends ViewDataBinding {
    /**
     * Filter condition whose filter, classType, semester and area fields drive the three tabs and
     * the filter checkbox.
     */
    @Bindable
    protected AttainmentSecondListFilter mCondition;
    /**
     * Selection helper shared by all three pull-down tabs, so that opening one tab can close the
     * others.
     */
    @Bindable
    protected PullDownTabView.SingleSelectedHelper mSingleHelper;
    public final CheckedTextView ctvFilter;
    public final Layer layerHeader;
    public final ScrollTopRecyclerView rvCourse;
    public final SmartRefreshLayout smartRefreshLayout;
    public final Toolbar tlToolbar;
    public final PullDownTabView tvLocation;
    public final PullDownTabView tvSemester;
    public final PullDownTabView tvSubjectType;
    public final ViewStubProxy vsbHeader;

    /**
     * Bind multiple views within a single ViewDataBinding instance. Note that the root view
     * within the layout given is not necessarily the 'root' of the layout; this is merely
     * an arbitrarily chosen 'root' for the set of views. If a view within the layout has
     * an ID it will be set when that view is bound, and views with the same ID that exist
     * within other layouts managed by the binding will also be bound and assigned.
     *
     * This set of views will not be used again to bind another instance of the layout.
     *
     * @param bindingComponent The binding component to use to bind the layout.
     * @param view The root view of the layout. This will be set as the tag of the view, allowing
     *             GC to collect the binding when the view is detached.
     * @param localFieldCount The number of field variables in the local scope. These fields should be
     *                        tagged as variables in the layout XML and not start with an underscore.
     */
    protected ActAttainmentCourseListBinding(Object bindingComponent, View view, int localFieldCount,
            CheckedTextView ctvFilter, Layer layerHeader, ScrollTopRecyclerView rvCourse,
            SmartRefreshLayout smartRefreshLayout, Toolbar tlToolbar, PullDownTabView tvLocation,
            PullDownTabView tvSemester, PullDownTabView tvSubjectType, ViewStubProxy vsbHeader) {
        // Views are taken as constructor arguments from the mapped bindings array, so these fields
        // are final and never null once built.
        super(bindingComponent, view, localFieldCount);
        this.ctvFilter = ctvFilter;
        this.layerHeader = layerHeader;
        this.rvCourse = rvCourse;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tlToolbar = tlToolbar;
        this.tvLocation = tvLocation;
        this.tvSemester = tvSemester;
        this.tvSubjectType = tvSubjectType;
        this.vsbHeader = vsbHeader;
    }
    /**
     * Implementations must mark the condition dirty and request a rebind, because assigning the
     * field alone does not update the views.
     */
    public abstract void setCondition(@Nullable AttainmentSecondListFilter condition);
    @Nullable
    public AttainmentSecondListFilter getCondition() {
        return mCondition;
    }

    public abstract void setSingleHelper(@Nullable PullDownTabView.SingleSelectedHelper singleHelper);
    @Nullable
    public PullDownTabView.SingleSelectedHelper getSingleHelper() {
        return mSingleHelper;
    }

    @NonNull
    public static ActAttainmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActAttainmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casting is valid only because inflateInternal is given this class's own layout id.
        return (ActAttainmentCourseListBinding)ViewDataBinding.inflateInternal(inflater, com.solbeza.solbeza_android.R.layout.act_attainment_course_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActAttainmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActAttainmentCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached and the
        // caller has to add it.
        return (ActAttainmentCourseListBinding)ViewDataBinding.inflateInternal(inflater, com.solbeza.solbeza_android.R.layout.act_attainment_course_list, null, false, component);
    }
    public static ActAttainmentCourseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActAttainmentCourseListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view inflated from act_attainment_course_list; a view from
        // another layout would fail the cast.
        return (ActAttainmentCourseListBinding)bind(component, view, R.layout.act_attainment_course_list);
    }
}
