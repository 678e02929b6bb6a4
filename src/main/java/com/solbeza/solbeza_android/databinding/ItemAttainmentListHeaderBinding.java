/*
 * Declares the header item's single view field ivHeader and its bindable mData, plus factories
 * that inflate R.layout.item_attainment_list_header or wrap a view already inflated from it.
 * Overloads without a component forward DataBindingUtil's default component, and the subclass
 * writes mData in setData while the getter only returns it.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public abstract class ItemAttainmentListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView ivHeader;
    /**
     * Protected so the subclass can assign it; getData returns whatever was last stored, which may
     * be null.
     */
    @Bindable
    protected com.solbeza.student.model.bean.attainment.main.AttainmentMainHeaderBean mData;

    protected ItemAttainmentListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView ivHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeader = ivHeader;
    }
    public abstract void setData(@Nullable com.solbeza.student.model.bean.attainment.main.AttainmentMainHeaderBean data);
    @Nullable
    public com.solbeza.student.model.bean.attainment.main.AttainmentMainHeaderBean getData() {
        return mData;
    }
    /**
     * root may be null; attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static ItemAttainmentListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttainmentListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAttainmentListHeaderBinding>inflateInternal(inflater, R.layout.item_attainment_list_header, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the returned root view.
     */
    @NonNull
    public static ItemAttainmentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttainmentListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAttainmentListHeaderBinding>inflateInternal(inflater, R.layout.item_attainment_list_header, null, false, component);
    }
    /**
     * Uses the default component and the existing view instead of inflating a new one.
     */
    public static ItemAttainmentListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttainmentListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAttainmentListHeaderBinding)bind(component, view, R.layout.item_attainment_list_header);
    }
}
