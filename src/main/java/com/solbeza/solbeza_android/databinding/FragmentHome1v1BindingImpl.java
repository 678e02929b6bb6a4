/*
 * Implements FragmentHome1v1Binding by mapping the layout's views into a 13-slot array and pushing
 * its single SingleSelectedHelper variable into the three PullDownTabView tabs. setSingleHelper
 * stores the helper and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings takes and clears the bits, and if either is set it calls
 * PullDownTabViewBindingKt.setSingleSelectedHelper on tvGrade, tvLocation and tvSubject with the
 * same helper.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;

public class FragmentHome1v1BindingImpl extends FragmentHome1v1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 12 are views found by id only. Slots 1 to 3 hold the three tabs and slot 0
        // the root, which are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 4);
        sViewsWithIds.put(R.id.cl_search, 5);
        sViewsWithIds.put(R.id.gl_search_start, 6);
        sViewsWithIds.put(R.id.gl_search_end, 7);
        sViewsWithIds.put(R.id.ll_search, 8);
        sViewsWithIds.put(R.id.et_search_class_name, 9);
        sViewsWithIds.put(R.id.ctv_filter, 10);
        sViewsWithIds.put(com.solbeza.solbeza_android.R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(R.id.rv_content, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHome1v1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots because the indexes run from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHome1v1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.CheckedTextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.solbeza.solbeza_android.app.widget.PullDownTabView) bindings[2]
            , (com.solbeza.solbeza_android.app.widget.PullDownTabView) bindings[1]
            , (com.solbeza.solbeza_android.app.widget.PullDownTabView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGrade.setTag(null);
        this.tvLocation.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        // The first pass runs with mSingleHelper still null, so each tab receives a null helper
        // until setSingleHelper is called.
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
            return mDirtyFlags != 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (36 == variableId) {
            setSingleHelper((com.solbeza.solbeza_android.app.widget.PullDownTabView.SingleSelectedHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSingleHelper(@Nullable com.solbeza.solbeza_android.app.widget.PullDownTabView.SingleSelectedHelper SingleHelper) {
        this.mSingleHelper = SingleHelper;
        synchronized(this) {
            // Any call, even with the same instance, sets 0x1 and rebinds all three tabs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setSingleHelper during the pass queues another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeza.solbeza_android.app.widget.PullDownTabView.SingleSelectedHelper singleHelper = mSingleHelper;

        // Bit 0x1 from setSingleHelper or 0x2 from invalidateAll leads to the same three calls, so
        // the tabs always share one helper instance, or null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.solbeza.student.ui.binding.PullDownTabViewBindingKt.setSingleSelectedHelper(this.tvGrade, singleHelper);
            com.solbeza.student.ui.binding.PullDownTabViewBindingKt.setSingleSelectedHelper(this.tvLocation, singleHelper);
            com.solbeza.student.ui.binding.PullDownTabViewBindingKt.setSingleSelectedHelper(this.tvSubject, singleHelper);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): singleHelper
        flag 1 (0x2L): null
    flag mapping end*/
}
