/*
 * Builds the concrete binding for the course-list item by mapping the inflated view tree into
 * twenty-two slots and handing each slot, cast to its view type, to the holder's constructor.
 * sViewsWithIds gives the slot for each view id, while the root fills slot 0. The layout has no
 * variables and no observed fields, so the rebind machinery only clears its single dirty bit.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorlerex.view.support.CircleImageView;
import com.lorlerex.view.support.RoundImageView;
import com.solbeza.solbeza_android.R;

public class ItemCourseListBindingImpl extends ItemCourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 21 are listed here and
        // slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.rl_tag_of_class_type, 2);
        sViewsWithIds.put(R.id.tv_tag_of_class_type, 3);
        sViewsWithIds.put(R.id.tv_vertical_class_name, 4);
        sViewsWithIds.put(R.id.tv_class_type, 5);
        sViewsWithIds.put(R.id.iv_course, 6);
        sViewsWithIds.put(R.id.ll_course_detail_text, 7);
        sViewsWithIds.put(R.id.tv_vertical_class_presentation, 8);
        sViewsWithIds.put(R.id.ll_time, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.ll_class_time, 11);
        sViewsWithIds.put(R.id.tv_class_begin_time, 12);
        sViewsWithIds.put(R.id.ll_school_name, 13);
        sViewsWithIds.put(R.id.tv_location, 14);
        sViewsWithIds.put(R.id.tv_money_off_amount, 15);
        sViewsWithIds.put(R.id.tv_course_status, 16);
        sViewsWithIds.put(R.id.tv_campus_distance, 17);
        sViewsWithIds.put(R.id.ll_teacher_layout, 18);
        sViewsWithIds.put(R.id.iv_teacher_header, 19);
        sViewsWithIds.put(R.id.tv_teacher_name, 20);
        sViewsWithIds.put(R.id.tv_vertical_class_price, 21);
    }
    private long mDirtyFlags = -1L;

    public ItemCourseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemCourseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, since nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[6]
            , (CircleImageView) bindings[19]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            );
        // Only the root carries a binding tag here, so it is the only one cleared.
        this.llItem.setTag(null);
        setRootTag(root);
        // Marks the binding as pending until the first executeBindings clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // Reports every id as set without storing anything, because the holder type declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // layout has no bound expressions
        synchronized(this) {
            // Clearing the bit is all a bind does; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
