/*
 * Abstract binding for the item_main_home_course card layout. It exposes thirteen views: the
 * ConstraintLayout clParent, an ImageFilterView avatar, ten TextViews and the plain View viewBg.
 * It also has two bindable variables: an ObservableBoolean for showing the teacher and an
 * ICourseListResult with the course data. ItemMainHomeCourseBindingImpl implements the setters,
 * which store the value, mark it dirty and request a rebind. Its executeBindings turns the data
 * into text, visibility and image loads. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.item_main_home_course.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.model.bean.com.ICourseListResult;

public abstract class ItemMainHomeCourseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivTeacherAvatar;

    @NonNull
    public final TextView tvCampusDistance;

    @NonNull
    public final TextView tvClassType;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvDiscounts;

    @NonNull
    public final TextView tvExperienceFlag;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRecommendExplain;

    @NonNull
    public final TextView tvRemainCount;

    @NonNull
    public final TextView tvTeacherNameJob;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewBg;

    /**
     * Observable, so the impl registers it as local field 0, and a set() on it reruns the teacher
     * visibility and avatar bindings without calling setShowTeacher again.
     */
    @Bindable
    protected ObservableBoolean mShowTeacher;

    /**
     * Not observed: the impl's onFieldChange handles only field 0, so changes made inside this
     * object appear only after setData is called again.
     */
    @Bindable
    protected ICourseListResult mData;

    /**
     * The TextView parameters are ordered alphabetically by field name. The impl passes bindings
     * slots in this same order, so a reordering here must be matched there.
     */
    protected ItemMainHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , androidx.constraintlayout.utils.widget.ImageFilterView ivTeacherAvatar
        , TextView tvCampusDistance, TextView tvClassType, TextView tvDateTime, TextView tvDiscounts
        , TextView tvExperienceFlag, TextView tvPrice, TextView tvRecommendExplain
        , TextView tvRemainCount, TextView tvTeacherNameJob, TextView tvTitle, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.ivTeacherAvatar = ivTeacherAvatar;
        this.tvCampusDistance = tvCampusDistance;
        this.tvClassType = tvClassType;
        this.tvDateTime = tvDateTime;
        this.tvDiscounts = tvDiscounts;
        this.tvExperienceFlag = tvExperienceFlag;
        this.tvPrice = tvPrice;
        this.tvRecommendExplain = tvRecommendExplain;
        this.tvRemainCount = tvRemainCount;
        this.tvTeacherNameJob = tvTeacherNameJob;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    /**
     * ItemMainHomeCourseBindingImpl implements this, and it also moves the change listener from
     * the old observable to the new one.
     */
    public abstract void setShowTeacher(@Nullable ObservableBoolean showTeacher);
    @Nullable
    public ObservableBoolean getShowTeacher() {
        return mShowTeacher;
    }

    /**
     * ItemMainHomeCourseBindingImpl implements this by storing the value, setting dirty bit 0x2
     * and requesting a rebind.
     */
    public abstract void setData(@Nullable ICourseListResult data);
    @Nullable
    public ICourseListResult getData() {
        return mData;
    }

    public static ItemMainHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params, and the caller adds the
        // returned root.
        return (ItemMainHomeCourseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_main_home_course, root, attachToRoot, component);
    }

    public static ItemMainHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent supplying layout params.
        return (ItemMainHomeCourseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_main_home_course, null, false, component);
    }

    public static ItemMainHomeCourseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainHomeCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_main_home_course for the cast to succeed.
        return (ItemMainHomeCourseBinding)bind(component, view, R.layout.item_main_home_course);
    }
}
