/*
 * Drives the invoice dialog with dirty flags: the setters and the observable change callbacks OR
 * bits into mDirtyFlags and request a rebind, and executeBindings takes and clears those bits
 * under the lock, re-reads only the model fields whose bits are set, and pushes them into the
 * views. Four inverse listeners copy text typed into the EditTexts back into the model's
 * observable fields, and the radio group callback passes the checked id to the model, so data
 * moves both ways. The person flag chooses labels, hints and which contact rows show; editable
 * enables the inputs and shows the action button and tip. Because the constructor calls
 * invalidateAll, the first pass binds everything and installs the watchers.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.generated.callback.OnCheckedChangeListener;
import com.solbeza.student.page.order.model.data.OrderInvoiceParameter;
import com.solbeza.student.ui.binding.ViewBindingAdapterKt;

/**
 * Acts as its own payee type radio listener: mCallback1 routes checked changes with source id 1
 * into _internalCallbackOnCheckedChanged.
 */
public class DialogOrderInvoiceApplyBindingImpl extends DialogOrderInvoiceApplyBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.ib_close, 18);
        sViewsWithIds.put(R.id.tv_payee_type, 19);
        sViewsWithIds.put(R.id.view_payee_type, 20);
        sViewsWithIds.put(R.id.view_payee_name, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Created once in the constructor and attached to rgPayeeType only during a pass that has bit
     * 0x100 set.
     */
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etDutyParagraphandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.number
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDutyParagraph);
            // The edit is dropped when the model or its number field is null; otherwise set()
            // triggers onChangeDataNumber, which marks bit 0x2 and schedules a rebind that touches
            // only etDutyParagraph's text.
            OrderInvoiceParameter data = mData;
            if (data != null) {
                ObservableField<String> dataNumber = data.getNumber();
                if (dataNumber != null) {
                    dataNumber.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPayeeNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPayeeName);
            // Same pattern for the payee name: the write reaches the model only when it and its
            // name field exist, and it marks bit 0x10 through slot 4.
            OrderInvoiceParameter data = mData;
            if (data != null) {
                ObservableField<String> dataName = data.getName();
                if (dataName != null) {
                    dataName.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPersonLocationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.address
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPersonLocation);
            // Address edits land in data.address and come back through slot 5 as bit 0x20, which
            // rewrites only etPersonLocation.
            OrderInvoiceParameter data = mData;
            if (data != null) {
                ObservableField<String> dataAddress = data.getAddress();
                if (dataAddress != null) {
                    dataAddress.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPersonPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to data.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPersonPhone);
            // Phone edits land in data.phone and come back through slot 0 as bit 0x1, which
            // rewrites only etPersonPhone.
            OrderInvoiceParameter data = mData;
            if (data != null) {
                ObservableField<String> dataPhone = data.getPhone();
                if (dataPhone != null) {
                    dataPhone.set(callbackArg_0);
                }
            }
        }
    };

    public DialogOrderInvoiceApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-slot array, taking indexes 0 to 16 from the
        // binding tags and 17 to 21 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogOrderInvoiceApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the six cases in onFieldChange; the array
        // entries are passed in the order the parent constructor declares its view parameters, and
        // slot 0 is the ScrollView root.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnAction.setTag(null);
        this.etDutyParagraph.setTag(null);
        this.etPayeeName.setTag(null);
        this.etPersonLocation.setTag(null);
        this.etPersonPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbInvoiceTypeCompany.setTag(null);
        this.rbInvoiceTypeOther.setTag(null);
        this.rgPayeeType.setTag(null);
        this.tvDutyParagraph.setTag(null);
        this.tvPayeeName.setTag(null);
        this.tvPersonLocation.setTag(null);
        this.tvPersonPhone.setTag(null);
        this.tvTip.setTag(null);
        this.viewDutyParagraph.setTag(null);
        this.viewPersonLocation.setTag(null);
        this.viewPersonPhone.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnCheckedChangeListener(this, 1);
        // Forces a full first pass; without it no view is filled and no text watcher or radio
        // listener is attached, because those steps run only when bit 0x100 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone matches every mask that
                // executeBindings tests.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 12 are the same ids the setters below pass to notifyPropertyChanged; any
        // other id returns false, so the caller knows the variable does not belong to this layout.
        if (10 == variableId) {
            setData((com.solbeza.student.page.order.model.data.OrderInvoiceParameter) variable);
        }
        else if (12 == variableId) {
            setEditable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.solbeza.student.page.order.model.data.OrderInvoiceParameter Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 matches every model-dependent mask, so the next pass re-reads each field
            // and moves its observer registration to the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            // Bit 0x80 alone matches masks 0x1c8, 0x1c4 and 0x180: the inputs are enabled or
            // disabled and the duty and location rows are re-evaluated, but no text is rewritten.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots 2 and 3 both observe
        // data.isPersonType, where slot 3 drives labels and person rows and slot 2 only the duty
        // paragraph row.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataIsPersonType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataIsPersonType1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        // Only BR._all counts as a change, which is the id ObservableField reports from set(); any
        // other id returns false and marks nothing.
        if (fieldId == com.solbeza.solbeza_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataNumber(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == com.solbeza.solbeza_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsPersonType(androidx.databinding.ObservableBoolean Data, int fieldId) {
        // Slot 2 is registered only during passes where editable is false, so its change affects
        // only the duty paragraph row.
        if (fieldId == com.solbeza.solbeza_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsPersonType1(androidx.databinding.ObservableBoolean Data, int fieldId) {
        // A slot 3 change sets 0x8, which matches 0x148 and 0x1c8, so labels, hints, person rows
        // and the location divider are recomputed.
        if (fieldId == com.solbeza.solbeza_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == com.solbeza.solbeza_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAddress(androidx.databinding.ObservableField<java.lang.String> Data, int fieldId) {
        if (fieldId == com.solbeza.solbeza_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass uses one snapshot even if a setter runs at the
        // same time.
        OrderInvoiceParameter data = mData;
        boolean editable = mEditable;
        ObservableField<String> dataPhone = null;
        String dataPhoneGet = null;
        ObservableField<String> dataNumber = null;
        String dataNumberGet = null;
        ObservableBoolean dataIsPersonType1 = null;
        boolean dataIsPersonType1Get = false;
        ObservableField<String> dataName = null;
        String dataNameGet = null;
        ObservableField<String> dataAddress = null;
        String dataAddressGet = null;
        String tvPayeeNameText = null;
        String etDutyParagraphHint = null;
        String etPayeeNameHint = null;
        String tvDutyParagraphText = null;
        int etDutyParagraphImeOptions = 0;

        // 0x1fb covers every model-dependent bit except 0x4, so a change that sets only 0x4 skips
        // this whole read block.
        if ((dirtyFlags & 0x1fbL) != 0) {

            if ((dirtyFlags & 0x141L) != 0) {

                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
                    // Registers even when dataPhone is null, which detaches the slot from any
                    // field of a previous model.
                    updateRegistration(0, dataPhone);

                if (dataPhone != null) {
                    // read data.phone.get()
                    dataPhoneGet = dataPhone.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (data != null) {
                        // read data.number
                        dataNumber = data.getNumber();
                    }
                    updateRegistration(1, dataNumber);

                if (dataNumber != null) {
                    // read data.number.get()
                    dataNumberGet = dataNumber.get();
                }
            }
            // This mask includes editable (0x80) as well, because the location divider depends on
            // both editable and the person flag.
            if ((dirtyFlags & 0x1c8L) != 0) {

                    if (data != null) {
                        // read data.isPersonType
                        dataIsPersonType1 = data.isPersonType();
                    }
                    updateRegistration(3, dataIsPersonType1);

                if (dataIsPersonType1 != null) {
                    // read data.isPersonType.get()
                    dataIsPersonType1Get = dataIsPersonType1.get();
                }
                if ((dirtyFlags & 0x148L) != 0) {
                    if (dataIsPersonType1Get) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1c8L) != 0) {
                    if (dataIsPersonType1Get) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Example: with isPersonType true, the name label uses order_invoice_person_name,
                // the duty label and hint switch to the person id strings, and ime options become
                // 5; with false they fall back to the payee and duty paragraph strings and 0.
                if ((dirtyFlags & 0x148L) != 0) {
                    // texts, hints and ime options depend on whether the payee is a person
                    tvPayeeNameText = tvPayeeName.getResources().getString(((dataIsPersonType1Get) ? (R.string.order_invoice_person_name) : (R.string.order_invoice_payee_name)));
                    etDutyParagraphHint = etDutyParagraph.getResources().getString(((dataIsPersonType1Get) ? (R.string.order_invoice_person_id_hint) : (R.string.order_invoice_duty_paragraph_hint)));
                    etPayeeNameHint = (dataIsPersonType1Get) ? (etPayeeName.getResources().getString(R.string.order_invoice_person_name_hint)) : (etPayeeName.getResources().getString(R.string.order_invoice_payee_name_other_hint));
                    tvDutyParagraphText = (dataIsPersonType1Get) ? (tvDutyParagraph.getResources().getString(R.string.order_invoice_person_id)) : (tvDutyParagraph.getResources().getString(R.string.order_invoice_duty_paragraph));
                    etDutyParagraphImeOptions = (dataIsPersonType1Get) ? (5) : (0);
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
                    updateRegistration(4, dataName);

                if (dataName != null) {
                    // read data.name.get()
                    dataNameGet = dataName.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (data != null) {
                        // read data.address
                        dataAddress = data.getAddress();
                    }
                    updateRegistration(5, dataAddress);

                if (dataAddress != null) {
                    // read data.address.get()
                    dataAddressGet = dataAddress.get();
                }
            }
        }
        // Sets 0x2000 when not editable; that bit is what makes data.isPersonType get read into
        // slot 2 below for the duty row.
        if ((dirtyFlags & 0x1c4L) != 0) {
            if (editable) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x1000L) != 0 && (dirtyFlags & 0x1c4L) != 0) {
            if (editable) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        // the person location line is shown only for an editable person payee
        boolean viewPersonLocationVisible = false;
        if ((dirtyFlags & 0x1c8L) != 0 && dataIsPersonType1Get) {
            viewPersonLocationVisible = editable;
        }
        ObservableBoolean dataIsPersonType = null;
        boolean dataIsPersonTypeGet = false;
        // The person flag is fetched here only when not editable, since editable alone already
        // shows the duty row; for example, editable true leaves dataIsPersonTypeGet false and the
        // row still visible.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (data != null) {
                    // read data.isPersonType
                    dataIsPersonType = data.isPersonType();
                }
                updateRegistration(2, dataIsPersonType);

            if (dataIsPersonType != null) {
                // read data.isPersonType.get()
                dataIsPersonTypeGet = dataIsPersonType.get();
            }
        }
        // read editable || data.isPersonType.get()
        boolean viewDutyParagraphVisible = false;
        if ((dirtyFlags & 0x1c4L) != 0) {
            // Example: not editable with a company payee gives false and hides the row, while not
            // editable with a person payee gives true.
            viewDutyParagraphVisible = (editable) ? (true) : (dataIsPersonTypeGet);
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {
            // With editable false the action button and tip are hidden and every input and both
            // radio buttons are disabled; the radio group keeps its listener.
            ViewBindingAdapterKt.isVisibility(this.btnAction, editable);
            this.etDutyParagraph.setEnabled(editable);
            this.etPayeeName.setEnabled(editable);
            this.etPersonLocation.setEnabled(editable);
            this.etPersonPhone.setEnabled(editable);
            this.rbInvoiceTypeCompany.setEnabled(editable);
            this.rbInvoiceTypeOther.setEnabled(editable);
            ViewBindingAdapterKt.isVisibility(this.tvTip, editable);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.etDutyParagraph.setHint(etDutyParagraphHint);
            ViewBindingAdapterKt.setImeOptions(this.etDutyParagraph, etDutyParagraphImeOptions);
            this.etPayeeName.setHint(etPayeeNameHint);
            // The location and phone inputs, their labels and the phone divider follow the person
            // flag alone; the location divider also needs editable and is set at the end.
            ViewBindingAdapterKt.isVisibility(this.etPersonLocation, dataIsPersonType1Get);
            ViewBindingAdapterKt.isVisibility(this.etPersonPhone, dataIsPersonType1Get);
            TextViewBindingAdapter.setText(this.tvDutyParagraph, tvDutyParagraphText);
            TextViewBindingAdapter.setText(this.tvPayeeName, tvPayeeNameText);
            ViewBindingAdapterKt.isVisibility(this.tvPersonLocation, dataIsPersonType1Get);
            ViewBindingAdapterKt.isVisibility(this.tvPersonPhone, dataIsPersonType1Get);
            ViewBindingAdapterKt.isVisibility(this.viewPersonPhone, dataIsPersonType1Get);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // Each model string is pushed under its own bit, so a change to one field rewrites
            // only the matching EditText.
            TextViewBindingAdapter.setText(this.etDutyParagraph, dataNumberGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only the full-invalidate bit installs the watchers, so they are attached once per
            // invalidateAll and not on each data change; each watcher calls its inverse listener
            // after the text changes.
            TextViewBindingAdapter.setTextWatcher(this.etDutyParagraph, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , etDutyParagraphandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPayeeName, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , etPayeeNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPersonLocation, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , etPersonLocationandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPersonPhone, (TextViewBindingAdapter.BeforeTextChanged)null
                    , (TextViewBindingAdapter.OnTextChanged)null
                    , (TextViewBindingAdapter.AfterTextChanged)null
                    , etPersonPhoneandroidTextAttrChanged);
            // The group gets the checked-change callback but no inverse listener, so the model
            // learns the choice only through setSelectedPayeeTypeId, and this pass never checks a
            // button from the model.
            RadioGroupBindingAdapter.setListeners(this.rgPayeeType, mCallback1, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            TextViewBindingAdapter.setText(this.etPayeeName, dataNameGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.etPersonLocation, dataAddressGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.etPersonPhone, dataPhoneGet);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            ViewBindingAdapterKt.isVisibility(this.viewDutyParagraph, viewDutyParagraphVisible);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {
            ViewBindingAdapterKt.isVisibility(this.viewPersonLocation, viewPersonLocationVisible);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        boolean dataJavaLangObjectNull = false;
        com.solbeza.student.page.order.model.data.OrderInvoiceParameter data = mData;



        // When the model is null the selection is ignored; otherwise callbackArg_1 is the checked
        // RadioButton id that RadioGroup reports, which is -1 when the check is cleared.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.setSelectedPayeeTypeId(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.phone
        flag 1 (0x2L): data.number
        flag 2 (0x4L): data.isPersonType
        flag 3 (0x8L): data.isPersonType
        flag 4 (0x10L): data.name
        flag 5 (0x20L): data.address
        flag 6 (0x40L): data
        flag 7 (0x80L): editable
        flag 8 (0x100L): null
        flag 11 (0x800L): !data.isPersonType.get()
        flag 12 (0x1000L): data.isPersonType.get()
        flag 13 (0x2000L): !editable
        flag 14 (0x4000L): editable
    flag mapping end*/
}
