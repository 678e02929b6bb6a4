/*
 * Abstract binding for the item_main_home_category layout. It has five slots named first to fifth,
 * each with a constraintlayout Layer, an ImageView and a TextView, plus two bindable variables: a
 * raw List and a click listener. The setters are abstract, so the concrete subclass decides how
 * the list and listener reach the views. The getters only return the stored fields, which are null
 * until set. All inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_main_home_category, and those without a component use DataBindingUtil's default
 * component.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

import java.util.List;

public abstract class ItemMainHomeCategoryBinding extends ViewDataBinding {

    @NonNull
    public final Layer groupFifth;

    @NonNull
    public final Layer groupFirst;

    @NonNull
    public final Layer groupFourth;

    @NonNull
    public final Layer groupSecond;

    @NonNull
    public final Layer groupThird;

    @NonNull
    public final ImageView ivFifth;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivFourth;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final ImageView ivThird;

    @NonNull
    public final TextView tvFifth;

    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvFourth;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    /**
     * The List is raw, so this class enforces no element type on what setData receives.
     */
    @Bindable
    protected List mData;

    /**
     * Held only through the abstract setter and the getter below; null until the subclass stores a
     * listener.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view parameters are grouped by type and, within each type, ordered fifth, first, fourth,
     * second, third. Each type repeats five times, so swapping two arguments still compiles but
     * puts views in the wrong fields.
     */
    protected ItemMainHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Layer groupFifth, Layer groupFirst, Layer groupFourth, Layer groupSecond, Layer groupThird
        , ImageView ivFifth, ImageView ivFirst, ImageView ivFourth, ImageView ivSecond
        , ImageView ivThird, TextView tvFifth, TextView tvFirst, TextView tvFourth
        , TextView tvSecond, TextView tvThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupFifth = groupFifth;
        this.groupFirst = groupFirst;
        this.groupFourth = groupFourth;
        this.groupSecond = groupSecond;
        this.groupThird = groupThird;
        this.ivFifth = ivFifth;
        this.ivFirst = ivFirst;
        this.ivFourth = ivFourth;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.tvFifth = tvFifth;
        this.tvFirst = tvFirst;
        this.tvFourth = tvFourth;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

    /**
     * Only the concrete subclass stores the list and decides when the views update; getData just
     * returns mData.
     */
    public abstract void setData(@Nullable List data);
    @Nullable
    public List getData() {
        return mData;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    public static ItemMainHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload receives the call from the three-argument form above, with the default
     * component filled in.
     */
    @Deprecated
    public static ItemMainHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMainHomeCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_main_home_category, root, attachToRoot, component);
    }

    public static ItemMainHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the view.
        return (ItemMainHomeCategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_main_home_category, null, false, component);
    }

    public static ItemMainHomeCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_main_home_category for the cast to succeed.
        return (ItemMainHomeCategoryBinding)bind(component, view, R.layout.item_main_home_category);
    }
}
