/*
 * Abstract binding for the refund reason footer layout. It holds final references to the action
 * button and the description edit field, plus two bindable variables: the footer parameter and the
 * action click listener. The getters only return the stored fields, while the setters are abstract
 * so the implementation can mark dirty bits and schedule a rebind. Every inflate and bind overload
 * resolves item_refund_order_reason_footer through ViewDataBinding; the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.order.model.data.RefundOrderReasonFooterParameter;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ItemRefundOrderReasonFooterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAction;
    @NonNull
    public final TextInputEditText etDescription;
    /**
     * Written by the implementation's setData. Reading it through getData triggers no binding
     * work.
     */
    @Bindable
    protected RefundOrderReasonFooterParameter mData;
    @Bindable
    protected View.OnClickListener mActionClick;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for listener
     * registration.
     */
    protected ItemRefundOrderReasonFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAction, TextInputEditText etDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.etDescription = etDescription;
    }

    public abstract void setData(@Nullable RefundOrderReasonFooterParameter Data);

    public RefundOrderReasonFooterParameter getData() {
        return mData;
    }

    public abstract void setActionClick(@Nullable View.OnClickListener ActionClick);

    public View.OnClickListener getActionClick() {
        return mActionClick;
    }

    @NonNull
    public static ItemRefundOrderReasonFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRefundOrderReasonFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRefundOrderReasonFooterBinding>inflateInternal(inflater, R.layout.item_refund_order_reason_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRefundOrderReasonFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRefundOrderReasonFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout params are not resolved against a
        // container and the view is not attached.
        return ViewDataBinding.<ItemRefundOrderReasonFooterBinding>inflateInternal(inflater, R.layout.item_refund_order_reason_footer, null, false, component);
    }

    public static ItemRefundOrderReasonFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRefundOrderReasonFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from this layout. The cast relies on the
        // layout ID mapping to this binding type.
        return (ItemRefundOrderReasonFooterBinding)bind(component, view, R.layout.item_refund_order_reason_footer);
    }
}
