/*
 * Shows an OrderDetailBean's trade time, web pay code and recommend code in the three single-row
 * text views of a refund order info row. A dirty-bit mask records what changed: setData sets bit
 * 0x1 and invalidateAll sets bit 0x2, and each then asks for a rebind. executeBindings later takes
 * a copy of the mask, clears it under the lock, re-reads the three strings and hands each one to
 * setContentText. Nothing inside the bean is observed, so a change made to the bean after setData
 * shows only after setData or invalidateAll runs again.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemRefundOrderInfoBindingImpl extends ItemRefundOrderInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title text view and the divider view are found by ID, not by binding tag, and go
        // into slots 4 and 5 of the bindings array. Slots 0 to 3 are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_info, 4);
        sViewsWithIds.put(R.id.view_order_info, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRefundOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an array of 6 views indexed
        // by slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRefundOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[2]
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[1]
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find the bound views are cleared once those views are mapped.
        this.mboundView0.setTag(null);
        this.srtOrderCreateDate.setTag(null);
        this.srtOrderNumber.setTag(null);
        this.srtOrderUnscramble.setTag(null);
        setRootTag(root);
        // Seeds the mask so that the first executeBindings writes all three views even if setData
        // is never called. In that case null data gives null text everywhere.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it. It replaces the all-ones
                // starting value with bit 0x2 alone, which still passes the 0x3 checks in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // Variable ID 10 is the data variable, the same ID passed to notifyPropertyChanged in
        // setData. Any other ID returns false so the caller knows this layout has no such
        // variable.
        if (10 == variableId) {
            setData((com.solbeza.student.page.order.model.bean.detail.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.order.model.bean.detail.OrderDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Takes the lock because executeBindings reads and clears the same mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and clears it in one locked step. A setData that arrives while
            // binding is in progress then sets a fresh bit and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeza.student.page.order.model.bean.detail.OrderDetailBean data = mData;
        java.lang.String dataWebPayCode = null;
        java.lang.String dataTradeTime = null;
        java.lang.String dataRecommendCode = null;

        // 0x3 covers both the data bit and the invalidate bit. For example, after setData alone,
        // dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and the bean is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null, so each view is handed null content.
                if (data != null) {
                    // read data.webPayCode
                    dataWebPayCode = data.getWebPayCode();
                    // read data.tradeTime
                    dataTradeTime = data.getTradeTime();
                    // read data.recommendCode
                    dataRecommendCode = data.getRecommendCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt.setContentText(this.srtOrderCreateDate, dataTradeTime);
            com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt.setContentText(this.srtOrderNumber, dataWebPayCode);
            com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt.setContentText(this.srtOrderUnscramble, dataRecommendCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
