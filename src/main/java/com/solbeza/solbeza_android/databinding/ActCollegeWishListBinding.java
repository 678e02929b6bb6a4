/*
 * Declares seventeen view handles and two bindable inputs (an examination result record and a
 * name) for the college wish list layout, plus static factories that inflate that layout or bind
 * an existing view. ActCollegeWishListBindingImpl locates the views, passes them to the protected
 * constructor and implements setInfo and setName. The getters only return the last stored values.
 * Overloads without a component argument forward to the default component from DataBindingUtil.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.data.ExaminationResultInformationData;
import com.solbeza.student.ui.widget.AppToolbar;
import com.solbeza.student.ui.widget.OffsetSmartRefreshLayout;
import com.solbeza.student.ui.widget.ScrollTopRecyclerView;
import com.lihang.ShadowLayout;

public abstract class ActCollegeWishListBinding extends ViewDataBinding {

    @NonNull
    public final Button btnActionAddition;
    @NonNull
    public final Button btnCheck;
    @NonNull
    public final CheckedTextView ctvSelectedAll;
    @NonNull
    public final Guideline glEnd;
    @NonNull
    public final Guideline glStart;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final Layer layerHeader;
    @NonNull
    public final ScrollTopRecyclerView rvContent;
    @NonNull
    public final ShadowLayout slFooter;
    @NonNull
    public final ShadowLayout slFooterAction;
    @NonNull
    public final OffsetSmartRefreshLayout srlRefresh;
    @NonNull
    public final AppToolbar tlToolbar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFooterAction;
    @NonNull
    public final TextView tvHeaderTitle;
    @NonNull
    public final TextView tvWishTitle;
    /**
     * Last value given to setInfo. The subclass formats it into the title and content text views
     * and passes whether it is null to isInvisibility for both.
     */
    @Nullable
    @Bindable
    protected ExaminationResultInformationData mInfo;
    /**
     * Last value given to setName. The subclass stores it without refreshing any view.
     */
    @Nullable
    @Bindable
    protected String mName;

    /**
     * Parameter order must match the casts in the subclass constructor, which passes slot 12 as
     * btnActionAddition and slot 1 as tvWishTitle. A swap there assigns views to the wrong fields
     * or fails the cast.
     */
    protected ActCollegeWishListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnActionAddition
        , Button btnCheck
        , CheckedTextView ctvSelectedAll
        , Guideline glEnd
        , Guideline glStart
        , ImageView ivBackground
        , ImageView ivState
        , Layer layerHeader
        , ScrollTopRecyclerView rvContent
        , ShadowLayout slFooter
        , ShadowLayout slFooterAction
        , OffsetSmartRefreshLayout srlRefresh
        , AppToolbar tlToolbar
        , TextView tvContent
        , TextView tvFooterAction
        , TextView tvHeaderTitle
        , TextView tvWishTitle
    ) {
        // _localFieldCount is passed through; the subclass passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActionAddition = btnActionAddition;
        this.btnCheck = btnCheck;
        this.ctvSelectedAll = ctvSelectedAll;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.ivBackground = ivBackground;
        this.ivState = ivState;
        this.layerHeader = layerHeader;
        this.rvContent = rvContent;
        this.slFooter = slFooter;
        this.slFooterAction = slFooterAction;
        this.srlRefresh = srlRefresh;
        this.tlToolbar = tlToolbar;
        this.tvContent = tvContent;
        this.tvFooterAction = tvFooterAction;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvWishTitle = tvWishTitle;
    }
    /**
     * Implemented by the subclass, which raises a dirty bit and requests a rebind.
     */
    public abstract void setInfo(@Nullable ExaminationResultInformationData info);
    @Nullable
    public ExaminationResultInformationData getInfo() {
        return mInfo;
    }
    /**
     * Implemented by the subclass, which only stores the value.
     */
    public abstract void setName(@Nullable String name);
    @Nullable
    public String getName() {
        return mName;
    }
    @NonNull
    public static ActCollegeWishListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; prefer this over the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCollegeWishListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if R.layout.act_college_wish_list produces a binding of this type;
        // otherwise it throws ClassCastException.
        return ((ActCollegeWishListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_college_wish_list, root, attachToRoot, component));
    }
    @NonNull
    public static ActCollegeWishListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCollegeWishListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params.
        return ((ActCollegeWishListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.act_college_wish_list, null, false, component));
    }
    @NonNull
    public static ActCollegeWishListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActCollegeWishListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout, with the same cast rule.
        return (ActCollegeWishListBinding)bind(component, view, R.layout.act_college_wish_list);
    }
}
