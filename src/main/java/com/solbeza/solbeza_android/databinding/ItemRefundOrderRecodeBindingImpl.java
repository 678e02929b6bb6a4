/*
 * Fills a refund history row from a RefundOrderHistoryBean: title, date, price and reason text,
 * with the inverse of the bean's review flag passed to isVisibility for the date and price views.
 * setData sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind. When
 * either bit is set, executeBindings copies and clears the mask under the lock, then reads all
 * five bean values and applies them. Nothing inside the bean is observed, so later changes to it
 * show only after another setData or invalidateAll.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemRefundOrderRecodeBindingImpl extends ItemRefundOrderRecodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ctv_title and const_content have no binding expressions. They are found by ID and go
        // into slots 5 and 6 of the 7-entry bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctv_title, 5);
        sViewsWithIds.put(R.id.const_content, 6);
    }

    public ItemRefundOrderRecodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRefundOrderRecodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, stored as clParent; slots 5 and 6 come from the ID lookup.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views have their tags cleared; ctvTitle and constContent were found by
        // ID.
        this.clParent.setTag(null);
        this.tvDate.setTag(null);
        this.tvPrice.setTag(null);
        this.tvReason.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so that the first pass writes every view even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 10 is the data variable ID, the same ID used in notifyPropertyChanged; any other ID
        // returns false.
        if (10 == variableId) {
            setData((com.solbeza.student.page.order.model.bean.refund.RefundOrderHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.order.model.bean.refund.RefundOrderHistoryBean Data) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setData during binding sets a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        com.solbeza.student.page.order.model.bean.refund.RefundOrderHistoryBean data = mData;
        java.lang.CharSequence dataTitle = null;
        java.lang.CharSequence dataDate = null;
        java.lang.CharSequence dataContent = null;
        java.lang.CharSequence dataPrice = null;
        boolean dataReview = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataReview stays false and every text stays null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.review
                    dataReview = data.isReview();
                    // read data.price
                    dataPrice = data.getPrice();
                }


                // read !data.review
                dataReview = !dataReview;
        }
        // Worked example: with review true, the inverted value false goes to isVisibility for both
        // date and price. With null data, true goes to both, and all four text views get null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvDate, dataReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataDate);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvPrice, dataReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReason, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
