package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.career.CollegeCareerInfoBean;
import com.solbeza.student.ui.widget.AppToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;

/**
 * Base binding for act_career_planning_detail; the single variable data is set through setData in
 * the implementation.
 */
public abstract class ActCareerPlanningDetailBinding extends ViewDataBinding {
    public final AppBarLayout ablAppBar;
    public final CollapsingToolbarLayout ctlLayout;
    public final Guideline glStart;
    public final ImageFilterView ivAvatar;
    public final ImageView ivPerson;
    public final NestedScrollView rvContent;
    public final ShadowLayout slAction;
    public final AppToolbar tlToolbar;
    public final TextView tvContent;
    public final TextView tvDescription;
    public final TextView tvName;
    public final TextView tvTag;
    public final View viewDivider;
    @Bindable
    protected CollegeCareerInfoBean mData;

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
    protected ActCareerPlanningDetailBinding(Object bindingComponent, View view, int localFieldCount,
            AppBarLayout ablAppBar, CollapsingToolbarLayout ctlLayout, Guideline glStart,
            ImageFilterView ivAvatar, ImageView ivPerson, NestedScrollView rvContent,
            ShadowLayout slAction, AppToolbar tlToolbar, TextView tvContent,
            TextView tvDescription, TextView tvName, TextView tvTag, View viewDivider) {
        super(bindingComponent, view, localFieldCount);
        this.ablAppBar = ablAppBar;
        this.ctlLayout = ctlLayout;
        this.glStart = glStart;
        this.ivAvatar = ivAvatar;
        this.ivPerson = ivPerson;
        this.rvContent = rvContent;
        this.slAction = slAction;
        this.tlToolbar = tlToolbar;
        this.tvContent = tvContent;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.viewDivider = viewDivider;
    }
    /**
     * Implementations must flag the change and request a rebind for the views to show the new
     * data.
     */
    public abstract void setData(@Nullable CollegeCareerInfoBean data);
    @Nullable
    public CollegeCareerInfoBean getData() {
        return mData;
    }

    @NonNull
    public static ActCareerPlanningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCareerPlanningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casting is valid only because inflateInternal is given this class's own layout id.
        return (ActCareerPlanningDetailBinding)ViewDataBinding.inflateInternal(inflater, com.solbeza.solbeza_android.R.layout.act_career_planning_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActCareerPlanningDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCareerPlanningDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached and the
        // caller has to add it.
        return (ActCareerPlanningDetailBinding)ViewDataBinding.inflateInternal(inflater, com.solbeza.solbeza_android.R.layout.act_career_planning_detail, null, false, component);
    }
    public static ActCareerPlanningDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActCareerPlanningDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from act_career_planning_detail, otherwise the cast
        // fails.
        return (ActCareerPlanningDetailBinding)bind(component, view, R.layout.act_career_planning_detail);
    }
}
