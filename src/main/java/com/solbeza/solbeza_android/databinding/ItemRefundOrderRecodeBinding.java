/*
 * Abstract binding for a refund order history row. It holds final references to two constraint
 * layouts, a title image and four text views (date, price, reason and title), plus a bindable
 * RefundOrderHistoryBean. setData is abstract so the implementation can mark the row dirty and
 * schedule a rebind, while getData only returns the stored bean. Every inflate and bind overload
 * resolves item_refund_order_recode through ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.order.model.bean.refund.RefundOrderHistoryBean;

public abstract class ItemRefundOrderRecodeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constContent;
    @NonNull
    public final android.widget.ImageView ctvTitle;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvReason;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * Assigned by the implementation's setData. Reading it triggers no binding work.
     */
    @Bindable
    protected RefundOrderHistoryBean mData;

    /**
     * The view arguments are stored in the order given, so the caller must pass each view already
     * cast to its declared type and in matching position.
     */
    protected ItemRefundOrderRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clParent, androidx.constraintlayout.widget.ConstraintLayout constContent, android.widget.ImageView ctvTitle, android.widget.TextView tvDate, android.widget.TextView tvPrice, android.widget.TextView tvReason, android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.constContent = constContent;
        this.ctvTitle = ctvTitle;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvReason = tvReason;
        this.txtTitle = txtTitle;
    }

    public abstract void setData(@Nullable RefundOrderHistoryBean Data);

    public RefundOrderHistoryBean getData() {
        return mData;
    }

    @NonNull
    public static ItemRefundOrderRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it, which suits list items attached later by their container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRefundOrderRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the layout ID to this row's binding, with component as the binding component
        // passed on to ViewDataBinding.
        return ViewDataBinding.<ItemRefundOrderRecodeBinding>inflateInternal(inflater, R.layout.item_refund_order_recode, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRefundOrderRecodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRefundOrderRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout params are not resolved against a
        // container.
        return ViewDataBinding.<ItemRefundOrderRecodeBinding>inflateInternal(inflater, R.layout.item_refund_order_recode, null, false, component);
    }

    public static ItemRefundOrderRecodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRefundOrderRecodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from this layout; the cast relies on the
        // layout ID mapping to this binding type.
        return (ItemRefundOrderRecodeBinding)bind(component, view, R.layout.item_refund_order_recode);
    }
}
