/*
 * Concrete binding for the volunteer detail row, which locates all views of the layout and on each
 * rebind passes the bean's probabilityType to setImageLevel on ivFlag. setData and invalidateAll
 * record a change bit in mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings takes and clears that mask, and it updates ivFlag only when bit 0x1 (data) or
 * 0x2 (full invalidation) was set. The other views are only located and handed to the parent
 * constructor.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class ItemCollegeVolunteerDetailBindingImpl extends ItemCollegeVolunteerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 16 come from view ids. Slot 0 is the root and slot 1 is ivFlag, and neither
        // has an id entry here.
        sViewsWithIds.put(R.id.gl_flag_end, 2);
        sViewsWithIds.put(R.id.iv_new_flag, 3);
        sViewsWithIds.put(R.id.tv_serial_number, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_recruit_info, 6);
        sViewsWithIds.put(R.id.tv_recruit_history, 7);
        sViewsWithIds.put(R.id.view_college_bg, 8);
        sViewsWithIds.put(R.id.tv_college_name, 9);
        sViewsWithIds.put(R.id.tv_college_info, 10);
        sViewsWithIds.put(R.id.tv_college_fame, 11);
        sViewsWithIds.put(R.id.view_divider_vertical, 12);
        sViewsWithIds.put(R.id.ctv_really_go, 13);
        sViewsWithIds.put(R.id.ctv_consider_go, 14);
        sViewsWithIds.put(R.id.ctv_not_go, 15);
        sViewsWithIds.put(R.id.ctv_leave_message, 16);
    }
    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView0;

    public ItemCollegeVolunteerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0, ivFlag at 1 and the fifteen id-mapped views at 2 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCollegeVolunteerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example,
        // ctvConsiderGo comes from slot 14 and ctvReallyGo from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[14]
            , (android.widget.CheckedTextView) bindings[16]
            , (android.widget.CheckedTextView) bindings[15]
            , (android.widget.CheckedTextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to find ivFlag and the root, since both are now
        // held in fields.
        this.ivFlag.setTag(null);
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so ivFlag gets a level on the first pass even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in, and a pending 0x1 is absorbed because both
                // bits lead to the same single update of ivFlag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true before the first pass because mDirtyFlags starts with all bits set, until
        // executeBindings clears it.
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
        // Only id 10 goes to setData, matching the id that setData announces through
        // notifyPropertyChanged. Other ids return false, and an object of another class for id 10
        // fails the cast with ClassCastException.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.volunteer.VolunteerDetailContentItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.solbeza.student.page.college.model.bean.volunteer.VolunteerDetailContentItemBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled, and ivFlag itself changes
        // only later, in executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to the parent
        // is 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask while holding the lock means that a setData during this pass sets
            // a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.solbeza.student.page.college.model.bean.volunteer.VolunteerDetailContentItemBean data = mData;
        java.lang.Integer dataProbabilityType = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, probabilityType stays null and setImageLevel receives null; a
                // bean whose probabilityType is 2 passes 2.
                if (data != null) {
                    // read data.probabilityType
                    dataProbabilityType = data.getProbabilityType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solbeza.student.ui.binding.ImageViewBindingAdapterKt.setImageLevel(this.ivFlag, dataProbabilityType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
