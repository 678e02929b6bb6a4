/*
 * Declares the typed view references and the two bindable variables of the college-entrance home
 * menu layout, plus static factories that inflate or bind that layout. Callers get an instance
 * through inflate or bind, then pass it a statistic bean and user info through the abstract
 * setters. FraCollegeEntranceHomeMenuBindingImpl turns those values into view updates.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.data.config.UserPersonalInfo;
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeStatisticBean;

public abstract class FraCollegeEntranceHomeMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView ivStudentAvatar;

    @NonNull
    public final ImageView ivVipState;

    @NonNull
    public final RecyclerView rvMenuContent;

    @NonNull
    public final TextView tvStudentName;

    @NonNull
    public final AppCompatTextView tvVipValidityPeriod;

    @NonNull
    public final View viewLeft;

    @NonNull
    public final View viewTop;

    /**
     * Written by the concrete setters; getStatisticInfo returns whatever was last set, including
     * null.
     */
    @Bindable
    protected CollegeEntranceHomeStatisticBean mStatisticInfo;

    /**
     * Written by setUserInfo; getUserInfo returns the last value set, which may be null.
     */
    @Bindable
    protected UserPersonalInfo mUserInfo;

    /**
     * The concrete subclass calls this with views already cast from its mapped bindings array.
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    protected FraCollegeEntranceHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView ivStudentAvatar
        , ImageView ivVipState
        , RecyclerView rvMenuContent
        , TextView tvStudentName
        , AppCompatTextView tvVipValidityPeriod
        , View viewLeft
        , View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStudentAvatar = ivStudentAvatar;
        this.ivVipState = ivVipState;
        this.rvMenuContent = rvMenuContent;
        this.tvStudentName = tvStudentName;
        this.tvVipValidityPeriod = tvVipValidityPeriod;
        this.viewLeft = viewLeft;
        this.viewTop = viewTop;
    }

    /**
     * The implementation stores the bean, marks it dirty and requests a rebind; the views change
     * later, during the binding pass, not inside this call.
     */
    public abstract void setStatisticInfo(@Nullable CollegeEntranceHomeStatisticBean StatisticInfo);

    @Nullable
    public CollegeEntranceHomeStatisticBean getStatisticInfo() {
        return mStatisticInfo;
    }

    public abstract void setUserInfo(@Nullable UserPersonalInfo UserInfo);

    @Nullable
    public UserPersonalInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Uses the default binding component. root may be null; attachToRoot decides whether the
     * inflated view is added to root.
     */
    @NonNull
    public static FraCollegeEntranceHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraCollegeEntranceHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FraCollegeEntranceHomeMenuBinding>inflateInternal(inflater, R.layout.fra_college_entrance_home_menu, root, attachToRoot, component);
    }
    @NonNull
    public static FraCollegeEntranceHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraCollegeEntranceHomeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same inflation as the parent-less overload, with a caller-supplied component in
        // place of the default one.
        return ViewDataBinding.<FraCollegeEntranceHomeMenuBinding>inflateInternal(inflater, R.layout.fra_college_entrance_home_menu, null, false, component);
    }
    @NonNull
    public static FraCollegeEntranceHomeMenuBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component; the view is expected
        // to come from fra_college_entrance_home_menu.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraCollegeEntranceHomeMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (FraCollegeEntranceHomeMenuBinding)bind(component, view, R.layout.fra_college_entrance_home_menu);
    }
}
