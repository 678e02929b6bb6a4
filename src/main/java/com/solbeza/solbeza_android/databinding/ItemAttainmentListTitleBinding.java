/*
 * Declares the title item's tvTitle view and its bindable mData of the title bean type, with
 * factories that inflate R.layout.item_attainment_list_title or wrap a view already inflated from
 * it. Overloads without a component forward DataBindingUtil's default component, and the subclass
 * writes mData in setData.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public abstract class ItemAttainmentListTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * Protected so the subclass can assign it before requesting a rebind; getData returns the last
     * stored value, possibly null.
     */
    @Bindable
    protected com.solbeza.student.model.bean.attainment.main.AttainmentMainTitleBean mData;

    /**
     * The subclass passes tvTitle from slot 0 of its bindings array.
     */
    protected ItemAttainmentListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setData(@Nullable com.solbeza.student.model.bean.attainment.main.AttainmentMainTitleBean data);
    @Nullable
    public com.solbeza.student.model.bean.attainment.main.AttainmentMainTitleBean getData() {
        return mData;
    }
    /**
     * root may be null; attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static ItemAttainmentListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttainmentListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAttainmentListTitleBinding>inflateInternal(inflater, R.layout.item_attainment_list_title, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemAttainmentListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAttainmentListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAttainmentListTitleBinding>inflateInternal(inflater, R.layout.item_attainment_list_title, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating a new one.
     */
    public static ItemAttainmentListTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAttainmentListTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAttainmentListTitleBinding)bind(component, view, R.layout.item_attainment_list_title);
    }
}
