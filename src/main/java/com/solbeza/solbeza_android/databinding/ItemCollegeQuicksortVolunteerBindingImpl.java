/*
 * Connects the quick-sort row layout to its holder. The root and five views are located in one
 * pass over the tree and handed to the parent constructor. The data variable is stored when it is
 * set, and a binding pass only clears the dirty flags, so no view content is written in this
 * class.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.volunteer.QuicksortVolunteerItemBean;

public class ItemCollegeQuicksortVolunteerBindingImpl extends ItemCollegeQuicksortVolunteerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to array slots 1 to 5; slot 0 holds the root, which is found without an
        // id.
        sViewsWithIds.put(R.id.sl_sort, 1);
        sViewsWithIds.put(R.id.tv_order, 2);
        sViewsWithIds.put(R.id.ib_sort_flag, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_campus, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCollegeQuicksortVolunteerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollegeQuicksortVolunteerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable variables, so no listener slot is ever
        // registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so hasPendingBindings reports true until the first pass
        // clears it.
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
        // Id 10 is the only variable accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setData((com.solbeza.student.page.college.model.bean.volunteer.QuicksortVolunteerItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable QuicksortVolunteerItemBean Data) {
        // Stores the bean for getData; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No listeners are registered, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state; nothing is written to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
