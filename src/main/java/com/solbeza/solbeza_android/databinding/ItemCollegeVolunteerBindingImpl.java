/*
 * Concrete binding for the volunteer list row, which writes the bean's title and update state into
 * tvTitle and tvUpdateState. setData and invalidateAll set a bit in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later copies and clears the mask, and it recomputes
 * the view values only when bit 0x1 (data) or 0x2 (full invalidation) was set. Every read and
 * write of mDirtyFlags happens inside synchronized(this).
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemCollegeVolunteerBindingImpl extends ItemCollegeVolunteerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills: ivFlag goes to slot
        // 3, tvInfo to 4 and tvDateName to 5. Slot 0 holds the root, while tvUpdateState and
        // tvTitle are found at slots 1 and 2 without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_flag, 3);
        sViewsWithIds.put(R.id.tv_info, 4);
        sViewsWithIds.put(R.id.tv_date_name, 5);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;

    public ItemCollegeVolunteerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, hold the root plus the five views that are handed to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollegeVolunteerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        // mapBindings found the root, tvTitle and tvUpdateState by their tags, and those tags are
        // cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdateState.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty, so the first executeBindings fills the views even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed, so a pending data bit is absorbed into
                // the full rebind, which updates the same two views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true before the first pass because mDirtyFlags starts with every bit set, and it
     * stays true until executeBindings zeroes the mask.
     */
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
        // Only id 10 is accepted, and setData reports that same id to property listeners. Any
        // other id returns false and leaves the binding unchanged, and an object of the wrong
        // class for id 10 fails the cast with ClassCastException.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.volunteer.VipVolunteerListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.volunteer.VipVolunteerListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change first, and the views update later, when the requested
        // rebind runs executeBindings.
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
            // Copying and clearing the mask under the lock means that a setData arriving during
            // this pass sets a fresh bit and schedules another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        com.solbeza.student.page.college.model.bean.volunteer.VipVolunteerListBean data = mData;
        java.lang.Boolean dataHasUpdate = null;
        java.lang.String dataTitle = null;
        boolean dataTitleIsNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataHasUpdate = false;
        java.lang.String dataTitleOrDash = null;

        // With null data, title and hasUpdate both stay null, and safeUnbox then turns the null
        // Boolean into false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.hasUpdate
                    dataHasUpdate = data.getHasUpdate();
                }

                // read data.title == null
                dataTitleIsNull = dataTitle == null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.hasUpdate)
                androidxDatabindingViewDataBindingSafeUnboxDataHasUpdate = androidx.databinding.ViewDataBinding.safeUnbox(dataHasUpdate);
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataTitleIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a bean whose title is null shows "-" in tvTitle, while any non-null title is
        // shown as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.title == null ? "-" : data.title
                dataTitleOrDash = dataTitleIsNull ? "-" : dataTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitleOrDash);
            com.solbeza.student.ui.binding.ViewBindingAdapterKt.isVisibility(this.tvUpdateState, androidxDatabindingViewDataBindingSafeUnboxDataHasUpdate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.title == null ? "-" : data.title == false
        flag 3 (0x8L): data.title == null ? "-" : data.title == true
    flag mapping end*/
}
