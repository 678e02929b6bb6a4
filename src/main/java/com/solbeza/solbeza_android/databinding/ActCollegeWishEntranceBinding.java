/*
 * Declares the view handles and four bindable inputs for the college wish entrance layout, plus
 * static factories that inflate that layout or attach to a view already inflated from it. A
 * concrete subclass supplies the views through the protected constructor and implements the four
 * setters. The getters here only return the last stored value. Each inflate and bind overload
 * without a component argument forwards to the matching overload with the default component from
 * DataBindingUtil.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.widget.PullDownTabView;
import com.solbeza.student.page.college.model.bean.entrance.CollegeEntranceHeaderExtraBean;
import com.solbeza.student.page.college.model.data.ExaminationResultInformationData;

public abstract class ActCollegeWishEntranceBinding extends ViewDataBinding {

    @NonNull
    public final com.youth.banner.Banner bannerHeader;
    @NonNull
    public final PullDownTabView pdtSearch;
    @NonNull
    public final LinearLayout slExaminationInfo;
    @NonNull
    public final com.lihang.ShadowLayout slFooter;
    @NonNull
    public final com.lihang.ShadowLayout slFooterAction;
    @NonNull
    public final com.solbeza.student.page.college.widget.SeekerRangeView srvScoreRange;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlCategory;
    @NonNull
    public final com.solbeza.student.ui.widget.AppToolbar tlToolbar;
    @NonNull
    public final TextView tvExaminationInfo;
    @NonNull
    public final TextView tvFooterAction;
    @NonNull
    public final View viewPopupMask;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpContent;
    /**
     * Proxy for a view stub whose root view is null until the stub is inflated, so callers must
     * check or inflate it before reaching its views.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy vsbFilterTab;
    /**
     * Bindable inputs start null; the subclass setters decide which views react to a new value.
     */
    @Nullable
    @Bindable
    protected ExaminationResultInformationData mData;
    @Nullable
    @Bindable
    protected CollegeEntranceHeaderExtraBean mExtra;
    /**
     * Nullable Boolean gives three states (null, true and false), so callers unboxing
     * getFilterShow or getOwnerOpen must handle null.
     */
    @Nullable
    @Bindable
    protected Boolean mFilterShow;
    @Nullable
    @Bindable
    protected Boolean mOwnerOpen;

    /**
     * Stores each view the subclass has already located into the final fields. _localFieldCount is
     * the number of observable fields the subclass tracks, passed through unchanged.
     */
    protected ActCollegeWishEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner bannerHeader
        , PullDownTabView pdtSearch
        , LinearLayout slExaminationInfo
        , com.lihang.ShadowLayout slFooter
        , com.lihang.ShadowLayout slFooterAction
        , com.solbeza.student.page.college.widget.SeekerRangeView srvScoreRange
        , com.google.android.material.tabs.TabLayout tlCategory
        , com.solbeza.student.ui.widget.AppToolbar tlToolbar
        , TextView tvExaminationInfo
        , TextView tvFooterAction
        , View viewPopupMask
        , androidx.viewpager2.widget.ViewPager2 vpContent
        , androidx.databinding.ViewStubProxy vsbFilterTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerHeader = bannerHeader;
        this.pdtSearch = pdtSearch;
        this.slExaminationInfo = slExaminationInfo;
        this.slFooter = slFooter;
        this.slFooterAction = slFooterAction;
        this.srvScoreRange = srvScoreRange;
        this.tlCategory = tlCategory;
        this.tlToolbar = tlToolbar;
        this.tvExaminationInfo = tvExaminationInfo;
        this.tvFooterAction = tvFooterAction;
        this.viewPopupMask = viewPopupMask;
        this.vpContent = vpContent;
        this.vsbFilterTab = vsbFilterTab;
    }
    /**
     * How a new value reaches the views, and whether it triggers a rebind, is decided by the
     * subclass implementation.
     */
    public abstract void setData(@Nullable ExaminationResultInformationData data);
    @Nullable
    public ExaminationResultInformationData getData() {
        return mData;
    }
    public abstract void setExtra(@Nullable CollegeEntranceHeaderExtraBean extra);
    @Nullable
    public CollegeEntranceHeaderExtraBean getExtra() {
        return mExtra;
    }
    public abstract void setFilterShow(@Nullable Boolean filterShow);
    @Nullable
    public Boolean getFilterShow() {
        return mFilterShow;
    }
    public abstract void setOwnerOpen(@Nullable Boolean ownerOpen);
    @Nullable
    public Boolean getOwnerOpen() {
        return mOwnerOpen;
    }
    @NonNull
    public static ActCollegeWishEntranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCollegeWishEntranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if R.layout.act_college_wish_entrance produces a binding of this
        // type; otherwise it throws ClassCastException.
        return ((ActCollegeWishEntranceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_college_wish_entrance, root, attachToRoot, component));
    }
    @NonNull
    public static ActCollegeWishEntranceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCollegeWishEntranceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return ((ActCollegeWishEntranceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_college_wish_entrance, null, false, component));
    }
    @NonNull
    public static ActCollegeWishEntranceBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCollegeWishEntranceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout; the same cast rule as the inflate
        // overloads applies.
        return (ActCollegeWishEntranceBinding)bind(component, view, R.layout.act_college_wish_entrance);
    }
}
