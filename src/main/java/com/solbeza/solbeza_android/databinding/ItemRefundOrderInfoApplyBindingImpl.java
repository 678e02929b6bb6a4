/*
 * Generated data binding that writes two optional variables into the refund apply block: the web
 * pay code of an OrderDetailBean goes into the order-number row, and the title of a
 * RefundOrderReasonData goes into the reason row. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the rows whose inputs changed. Bit 0x4, set by invalidateAll, marks both
 * rows.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

/**
 * Binds the refund apply block: the order's web pay code and the title of the chosen reason.
 */
public class ItemRefundOrderInfoApplyBindingImpl extends ItemRefundOrderInfoApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that only have ids to their slots in the array from mapBindings: 3 to 6 here,
        // while slot 0 is the root and slots 1 and 2 are the two rows that receive variable
        // values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_info, 3);
        sViewsWithIds.put(R.id.view_order_info, 4);
        sViewsWithIds.put(R.id.tv_refund_des, 5);
        sViewsWithIds.put(R.id.tv_action, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRefundOrderInfoApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must equal the number of slots, 0 to 6, that the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRefundOrderInfoApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[1]
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, so each view's tag is null again
        // after mapping.
        this.mboundView0.setTag(null);
        this.srtOrderNumber.setTag(null);
        this.srtRefundReason.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes both rows even if no variable is ever
        // set; both rows then get null content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone already falls inside both masks, 0x5 and 0x6,
                // so any pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 is the reason variable and id 10 is the data variable. Any other id returns false
        // so the caller knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (33 == variableId) {
            setReason((com.solbeza.student.page.order.model.data.RefundOrderReasonData) variable);
        }
        else if (10 == variableId) {
            setData((com.solbeza.student.page.order.model.bean.detail.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReason(@Nullable com.solbeza.student.page.order.model.data.RefundOrderReasonData Reason) {
        this.mReason = Reason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 33 changed. The actual view
        // update waits for the rebind requested next.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.solbeza.student.page.order.model.bean.detail.OrderDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change can arrive here. Views
        // update only through the two setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // sets fresh bits, and those are picked up by the next pass.
            mDirtyFlags = 0;
        }
        com.solbeza.student.page.order.model.data.RefundOrderReasonData reason = mReason;
        com.solbeza.student.page.order.model.bean.detail.OrderDetailBean data = mData;
        java.lang.String reasonTitle = null;
        java.lang.String dataWebPayCode = null;

        // 0x5 means the reason bit or the all bit. For example, after setReason alone dirtyFlags
        // is 0x1: 0x1 & 0x5 is not zero but 0x1 & 0x6 is, so only the reason row is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null reason leaves reasonTitle null, and the reason row is then given null
                // content.
                if (reason != null) {
                    // read reason.title
                    reasonTitle = reason.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null data leaves dataWebPayCode null, and the order-number row is given null
                // content.
                if (data != null) {
                    // read data.webPayCode
                    dataWebPayCode = data.getWebPayCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt.setContentText(this.srtOrderNumber, dataWebPayCode);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt.setContentText(this.srtRefundReason, reasonTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reason
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
