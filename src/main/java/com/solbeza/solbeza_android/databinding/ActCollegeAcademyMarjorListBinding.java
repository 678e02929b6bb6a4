/*
 * Declares the typed view references and the bindable variables of the academy major list layout:
 * a Button, a LinearLayout, two PullDownTabViews, a RecyclerView, a SmartRefreshLayout, the
 * toolbar and two TextViews, plus data, year and province variables. A subclass supplies the
 * setters and the actual view updates. The static inflate and bind factories all resolve to
 * R.layout.act_college_academy_marjor_list and cast the result to this type, using the default
 * binding component unless one is passed in.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.solbeza.solbeza_android.R;

public abstract class ActCollegeAcademyMarjorListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnDataAttention;
    @NonNull
    public final android.widget.LinearLayout llFilter;
    @NonNull
    public final com.solbeza.solbeza_android.app.widget.PullDownTabView pdtProvince;
    @NonNull
    public final com.solbeza.solbeza_android.app.widget.PullDownTabView pdtYear;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh;
    @NonNull
    public final com.solbeza.student.ui.widget.AppToolbar tlToolbar;
    @NonNull
    public final android.widget.TextView tvDes;
    @NonNull
    public final android.widget.TextView tvTag;
    @Bindable
    protected com.solbeza.student.page.college.model.data.CollegeAcademyMajorParameter mData;
    @Bindable
    protected com.solbeza.student.page.college.model.bean.CollegeDictBean mYear;
    @Bindable
    protected com.solbeza.student.page.college.model.bean.CollegeProvinceBean mProvince;

    /**
     * The views come already resolved by the subclass; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ActCollegeAcademyMarjorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDataAttention
        , android.widget.LinearLayout llFilter
        , com.solbeza.solbeza_android.app.widget.PullDownTabView pdtProvince
        , com.solbeza.solbeza_android.app.widget.PullDownTabView pdtYear
        , androidx.recyclerview.widget.RecyclerView rvContent
        , com.scwang.smart.refresh.layout.SmartRefreshLayout srlRefresh
        , com.solbeza.student.ui.widget.AppToolbar tlToolbar
        , android.widget.TextView tvDes
        , android.widget.TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDataAttention = btnDataAttention;
        this.llFilter = llFilter;
        this.pdtProvince = pdtProvince;
        this.pdtYear = pdtYear;
        this.rvContent = rvContent;
        this.srlRefresh = srlRefresh;
        this.tlToolbar = tlToolbar;
        this.tvDes = tvDes;
        this.tvTag = tvTag;
    }

    /**
     * Each implementation stores its value and schedules a rebind, so the views change on the next
     * binding pass rather than at once.
     */
    public abstract void setData(@Nullable com.solbeza.student.page.college.model.data.CollegeAcademyMajorParameter Data);
    public abstract void setYear(@Nullable com.solbeza.student.page.college.model.bean.CollegeDictBean Year);
    public abstract void setProvince(@Nullable com.solbeza.student.page.college.model.bean.CollegeProvinceBean Province);

    @Nullable
    public com.solbeza.student.page.college.model.data.CollegeAcademyMajorParameter getData() {
        return mData;
    }
    @Nullable
    public com.solbeza.student.page.college.model.bean.CollegeDictBean getYear() {
        return mYear;
    }
    @Nullable
    public com.solbeza.student.page.college.model.bean.CollegeProvinceBean getProvince() {
        return mProvince;
    }
    @NonNull
    public static ActCollegeAcademyMarjorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCollegeAcademyMarjorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id passed here belongs to this binding type.
        return (ActCollegeAcademyMarjorListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_college_academy_marjor_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActCollegeAcademyMarjorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add binding.getRoot() to
        // a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCollegeAcademyMarjorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActCollegeAcademyMarjorListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_college_academy_marjor_list, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; it binds using the default component.
     */
    public static ActCollegeAcademyMarjorListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActCollegeAcademyMarjorListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets ViewDataBinding check that the view really came from this layout
        // before building the binding.
        return (ActCollegeAcademyMarjorListBinding)bind(bindingComponent, view, R.layout.act_college_academy_marjor_list);
    }
}
