/*
 * Declares the typed view holder for the invoice application dialog layout: each view the binding
 * touches is exposed as a final field, and two bindable variables are held, an editable flag and
 * an OrderInvoiceParameter model. Every static inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_order_invoice_apply, so the concrete subclass is what actually fills the fields.
 * Callers inflate or bind first, then call setData and setEditable; the abstract setters belong to
 * the subclass, which pushes the values into the views, and the getters only return what was last
 * stored.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.order.model.data.OrderInvoiceParameter;

/**
 * Abstract because the view lookup and the work done by setEditable and setData come from the
 * implementing subclass; code outside should use this type so it does not depend on that subclass.
 */
public abstract class DialogOrderInvoiceApplyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAction;
    @NonNull
    public final EditText etDutyParagraph;
    @NonNull
    public final EditText etPayeeName;
    @NonNull
    public final EditText etPersonLocation;
    @NonNull
    public final EditText etPersonPhone;
    @NonNull
    public final ImageButton ibClose;
    @NonNull
    public final RadioButton rbInvoiceTypeCompany;
    @NonNull
    public final RadioButton rbInvoiceTypeOther;
    @NonNull
    public final RadioGroup rgPayeeType;
    @NonNull
    public final TextView tvDutyParagraph;
    @NonNull
    public final TextView tvPayeeName;
    @NonNull
    public final TextView tvPayeeType;
    @NonNull
    public final TextView tvPersonLocation;
    @NonNull
    public final TextView tvPersonPhone;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDutyParagraph;
    @NonNull
    public final View viewPayeeName;
    @NonNull
    public final View viewPayeeType;
    @NonNull
    public final View viewPersonLocation;
    @NonNull
    public final View viewPersonPhone;
    /**
     * Whether the form accepts input; it stays false, the Java default, until setEditable is
     * called, and the subclass reads it on each rebind.
     */
    @Bindable
    protected boolean mEditable;
    /**
     * The form model whose observable fields feed the inputs and receive typed text; it may be
     * null, and the subclass null-checks it before every read or write.
     */
    @Bindable
    protected OrderInvoiceParameter mData;

    /**
     * Receives views the subclass has already located and stores them as they are;
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected DialogOrderInvoiceApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             Button btnAction, EditText etDutyParagraph, EditText etPayeeName, EditText etPersonLocation, EditText etPersonPhone, ImageButton ibClose, RadioButton rbInvoiceTypeCompany, RadioButton rbInvoiceTypeOther, RadioGroup rgPayeeType, TextView tvDutyParagraph, TextView tvPayeeName, TextView tvPayeeType, TextView tvPersonLocation, TextView tvPersonPhone, TextView tvTip, TextView tvTitle, View viewDutyParagraph, View viewPayeeName, View viewPayeeType, View viewPersonLocation, View viewPersonPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.etDutyParagraph = etDutyParagraph;
        this.etPayeeName = etPayeeName;
        this.etPersonLocation = etPersonLocation;
        this.etPersonPhone = etPersonPhone;
        this.ibClose = ibClose;
        this.rbInvoiceTypeCompany = rbInvoiceTypeCompany;
        this.rbInvoiceTypeOther = rbInvoiceTypeOther;
        this.rgPayeeType = rgPayeeType;
        this.tvDutyParagraph = tvDutyParagraph;
        this.tvPayeeName = tvPayeeName;
        this.tvPayeeType = tvPayeeType;
        this.tvPersonLocation = tvPersonLocation;
        this.tvPersonPhone = tvPersonPhone;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.viewDutyParagraph = viewDutyParagraph;
        this.viewPayeeName = viewPayeeName;
        this.viewPayeeType = viewPayeeType;
        this.viewPersonLocation = viewPersonLocation;
        this.viewPersonPhone = viewPersonPhone;
    }

    /**
     * The subclass stores the value and schedules a rebind, so the views change on the next
     * binding pass, not during this call.
     */
    public abstract void setEditable(boolean editable);
    public boolean getEditable() {
        return mEditable;
    }
    public abstract void setData(OrderInvoiceParameter data);

    public OrderInvoiceParameter getData() {
        return mData;
    }

    @NonNull
    public static DialogOrderInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOrderInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOrderInvoiceApplyBinding>inflateInternal(inflater, R.layout.dialog_order_invoice_apply, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOrderInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOrderInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogOrderInvoiceApplyBinding>inflateInternal(inflater, R.layout.dialog_order_invoice_apply, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one; the view must come from
     * this layout.
     */
    public static DialogOrderInvoiceApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOrderInvoiceApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from dialog_order_invoice_apply, because
        // bind chooses the binding class from that layout id.
        return (DialogOrderInvoiceApplyBinding)bind(component, view, R.layout.dialog_order_invoice_apply);
    }
}
