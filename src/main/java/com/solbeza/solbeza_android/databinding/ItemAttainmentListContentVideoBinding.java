/*
 * Declares the typed view fields and bindable variables for the video list item layout, and static
 * factories that inflate that layout or attach to a view already inflated from it. Overloads
 * without a component forward DataBindingUtil's default component to the ones that take it. Those
 * pass R.layout.item_attainment_list_content_video to ViewDataBinding, and the result is cast to
 * this type. Subclasses own the setters and write mIntroduction and mData; the getters here only
 * return them.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemAttainmentListContentVideoBinding extends ViewDataBinding {
    @NonNull
    public final Guideline glAvatarDivide;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ShapeableImageView ivVideoAvatar;
    @NonNull
    public final TextView tvActionGo;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvPlayDuration;
    @NonNull
    public final TextView tvTitle;
    /**
     * Assigned by the subclass in setIntroduction before a rebind is requested; protected so the
     * subclass can write it while getIntroduction here reads it.
     */
    @Bindable
    protected java.lang.CharSequence mIntroduction;
    @Bindable
    protected com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean.InnerData mData;

    /**
     * Each view argument is stored in the final field of the same name; the subclass supplies them
     * from its mapped bindings array in exactly this order.
     */
    protected ItemAttainmentListContentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline glAvatarDivide
        , ImageView ivBackground
        , ImageView ivPlay
        , ShapeableImageView ivVideoAvatar
        , TextView tvActionGo
        , TextView tvDescription
        , TextView tvPlayDuration
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.glAvatarDivide = glAvatarDivide;
        this.ivBackground = ivBackground;
        this.ivPlay = ivPlay;
        this.ivVideoAvatar = ivVideoAvatar;
        this.tvActionGo = tvActionGo;
        this.tvDescription = tvDescription;
        this.tvPlayDuration = tvPlayDuration;
        this.tvTitle = tvTitle;
    }
    public abstract void setIntroduction(@Nullable java.lang.CharSequence introduction);
    @Nullable
    public java.lang.CharSequence getIntroduction() {
        return mIntroduction;
    }
    public abstract void setData(@Nullable com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean.InnerData data);
    @Nullable
    public com.solbeza.student.model.bean.attainment.main.AttainmentMainListBean.InnerData getData() {
        return mData;
    }
    /**
     * Inflates with the default component, optionally under root; attachToRoot decides whether the
     * new view is added to root.
     */
    @NonNull
    public static ItemAttainmentListContentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttainmentListContentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAttainmentListContentVideoBinding>inflateInternal(inflater, R.layout.item_attainment_list_content_video, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ItemAttainmentListContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttainmentListContentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAttainmentListContentVideoBinding>inflateInternal(inflater, R.layout.item_attainment_list_content_video, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static ItemAttainmentListContentVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttainmentListContentVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAttainmentListContentVideoBinding)bind(component, view, R.layout.item_attainment_list_content_video);
    }
}
