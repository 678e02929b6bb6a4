/*
 * Two-way binding for the refund reason footer. The description field shows and edits
 * data.otherInput, takes its hint from data.otherHint, and the input layout around it gets
 * data.showInput for visibility; the button gets the action click listener. The three observables
 * of the parameter are registered in local slots 0 to 2, and their callbacks set dirty bits 0x1,
 * 0x2 and 0x4. setActionClick, setData and invalidateAll set bits 0x8, 0x10 and 0x20.
 * executeBindings copies and clears the mask, re-reads only the parts whose bits are set, and
 * pushes those values to the views; text the user types flows back into otherInput through the
 * inverse listener.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRefundOrderReasonFooterBindingImpl extends ItemRefundOrderReasonFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by ID; all four slots come from binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher installed in executeBindings each time the field's text
        // changes. It copies the text into data.otherInput, and does nothing when data or
        // otherInput is null, in which case the edit stays only in the view.
        @Override
        public void onChange() {
            // writes the edited text back into data.otherInput
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // data.otherInput
            androidx.databinding.ObservableField<java.lang.String> dataOtherInput = null;
            // data
            com.solbeza.student.page.order.model.data.RefundOrderReasonFooterParameter data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataOtherInput = data.getOtherInput();

                // The same boolean is reused for the second null check, this time on otherInput.
                dataJavaLangObjectNull = (dataOtherInput) != (null);
                if (dataJavaLangObjectNull) {




                    // Setting the observable fires the slot-0 callback, which sets bit 0x1 and
                    // schedules setText with the same string. TextViewBindingAdapter.setText
                    // returns early when the text is unchanged, so this round trip does not
                    // rewrite the field.
                    dataOtherInput.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public ItemRefundOrderReasonFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRefundOrderReasonFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one registration slot each for otherInput, otherHint and
        // showInput.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.btnAction.setTag(null);
        this.etDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Bit 0x20 passes every check in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x28 and 0x20).
        // The first pass therefore reads all fields, sets the click listener and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that installs the text watcher. The watcher is attached on
                // a full invalidation, not on each data or listener change.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 1 is actionClick and ID 10 is data, matching the IDs passed to notifyPropertyChanged
        // by the two setters.
        if (1 == variableId) {
            setActionClick((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setData((com.solbeza.student.page.order.model.data.RefundOrderReasonFooterParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionClick(@Nullable android.view.View.OnClickListener ActionClick) {
        this.mActionClick = ActionClick;
        synchronized(this) {
            // 0x8 passes only the 0x28 check, so a new listener rebinds just the button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.solbeza.student.page.order.model.data.RefundOrderReasonFooterParameter Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 falls inside 0x31, 0x32 and 0x34. A new parameter object therefore re-reads all
            // three observables and moves each registration onto the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is otherInput, 1 is otherHint
        // and 2 is showInput. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataOtherInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataOtherHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataShowInput((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataOtherInput(androidx.databinding.ObservableField<java.lang.String> DataOtherInput, int fieldId) {
        // fieldId 0 is the whole-value change that set() reports. Any other property ID returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOtherHint(androidx.databinding.ObservableField<java.lang.String> DataOtherHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowInput(androidx.databinding.ObservableBoolean DataShowInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener actionClick = mActionClick;
        com.solbeza.student.page.order.model.data.RefundOrderReasonFooterParameter data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataOtherInput = null;
        androidx.databinding.ObservableBoolean dataShowInput = null;
        java.lang.String dataOtherHintGet = null;
        boolean dataShowInputGet = false;
        java.lang.String dataOtherInputGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataOtherHint = null;

        // 0x3f is the union of all six bits, so any change reaches the read section.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the otherInput bit plus the data and invalidate bits. For example, if only
            // otherHint changed, dirtyFlags is 0x2; 0x2 & 0x31 is 0, so otherInput is skipped,
            // while 0x2 & 0x32 is nonzero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.otherInput
                        dataOtherInput = data.getOtherInput();
                    }
                    // Runs even when dataOtherInput is null, so a registration left on a previous
                    // parameter's field is dropped.
                    updateRegistration(0, dataOtherInput);


                if (dataOtherInput != null) {
                    // read data.otherInput.get()
                    dataOtherInputGet = dataOtherInput.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.otherHint
                        dataOtherHint = data.getOtherHint();
                    }
                    updateRegistration(1, dataOtherHint);


                if (dataOtherHint != null) {
                    // read data.otherHint.get()
                    dataOtherHintGet = dataOtherHint.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.showInput
                        dataShowInput = data.getShowInput();
                    }
                    updateRegistration(2, dataShowInput);


                if (dataShowInput != null) {
                    // read data.showInput.get()
                    dataShowInputGet = dataShowInput.get();
                }
            }
        }
        // 0x28 means the listener bit or the invalidate bit.
        if ((dirtyFlags & 0x28L) != 0) {

            this.btnAction.setOnClickListener(actionClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The hint becomes null when data or otherHint is null.
            this.etDescription.setHint(dataOtherHintGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, dataOtherInputGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The before, on and after callbacks are null; only the inverse listener is told about
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // dataShowInputGet stays false when data or showInput is null, and that false is what
            // the adapter receives.
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.mboundView1, dataShowInputGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.otherInput
        flag 1 (0x2L): data.otherHint
        flag 2 (0x4L): data.showInput
        flag 3 (0x8L): actionClick
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
