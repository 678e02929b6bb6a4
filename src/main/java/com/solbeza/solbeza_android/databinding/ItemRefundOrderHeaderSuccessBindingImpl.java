/*
 * Writes an OrderDetailBean into the four rows of the refund-success header: payment type, refund
 * date, apply date and a formatted price. setData and invalidateAll set dirty bits and request a
 * rebind. executeBindings consumes those bits, reads the bean and passes each value through
 * SingleRowTextBindingAdapterKt.setContentText. The flag image and title are found by id only and
 * never written here.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemRefundOrderHeaderSuccessBindingImpl extends ItemRefundOrderHeaderSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_flag and tv_title have ids but no expressions, so mapBindings puts them in slots 5
        // and 6, after the five tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.iv_flag, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemRefundOrderHeaderSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: five tagged views plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRefundOrderHeaderSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 2 is account type, 4 is accounting date, 3 is apply date, 1 is price, 5 is
        // the flag and 6 is the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[2]
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[4]
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[3]
            , (com.solbeza.student.ui.widget.SingleRowTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root RelativeLayout is kept privately because the base class has no field for it;
        // its tag is cleared along with the four rows' tags.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srtRefundAccountType.setTag(null);
        this.srtRefundAccountingDate.setTag(null);
        this.srtRefundApplyDate.setTag(null);
        this.srtRefundPrice.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings writes all rows before any setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value with the single invalidate bit
                // 0x2.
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
        // Only id 10 is accepted; other ids return false. A value that is not an OrderDetailBean
        // makes the cast throw.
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
            // ORs in the data bit, so a pending invalidate bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so changes inside the bean need a new setData or
        // invalidateAll to reach the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so a change during binding schedules a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String webPayTypeContent = null;
        java.lang.String refundDate = null;
        com.solbeza.student.page.order.model.bean.detail.OrderDetailBean data = mData;
        java.lang.Double webBuyerPay = null;
        java.lang.String refundPriceText = null;
        java.lang.String applyDate = null;

        // Bit 0x1 or 0x2 recomputes every value, since all of them come from the one bean.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean all three strings and webBuyerPay stay null.
            if (data != null) {
                // read data.webPayTypeContent
                webPayTypeContent = data.getWebPayTypeContent();
                // read data.webBuyerPay
                webBuyerPay = data.getWebBuyerPay();
                // read data.refundDate
                refundDate = data.getRefundDate();
                // read data.applyDate
                applyDate = data.getApplyDate();
            }


                // format data.webBuyerPay as a price, 0 when missing
                java.lang.Number refundPrice = com.solbeza.student.util.NumberUtilKt.ifNull(ViewDataBinding.safeUnbox(webBuyerPay), 0);
                // safeUnbox already maps a null Double to 0.0, so a price string is formatted from
                // resources even when the bean is null.
                refundPriceText = this.srtRefundPrice.getResources().getString(R.string.common_price_format_two_digits, refundPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each row receives null when its getter returned null; setContentText decides how
            // that displays.
            com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt.setContentText(this.srtRefundAccountType, webPayTypeContent);
            com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt.setContentText(this.srtRefundAccountingDate, refundDate);
            com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt.setContentText(this.srtRefundApplyDate, applyDate);
            com.solbeza.student.ui.binding.SingleRowTextBindingAdapterKt.setContentText(this.srtRefundPrice, refundPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
