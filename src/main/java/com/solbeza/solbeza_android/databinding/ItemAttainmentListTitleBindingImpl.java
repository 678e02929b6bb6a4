/*
 * Shows a title entry's grade remark in its single text view, with "?" in place of a missing
 * remark. setData stores the entry, sets dirty bit 0x1 under a lock on this object and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits and, when
 * either is set, writes the text.
 */
package com.solbeza.solbeza_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAttainmentListTitleBindingImpl extends ItemAttainmentListTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemAttainmentListTitleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: tvTitle at index 0 is the layout's only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAttainmentListTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches mask 0x3, so the first pass writes the text even before setData;
                // with no entry that text is "?".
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
        // Only id 10 is handled; a value of another type makes the cast throw ClassCastException.
        if (10 == variableId) {
            setData((com.solbeza.student.model.bean.attainment.main.AttainmentMainTitleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entry is stored before the bit is set so the next pass reads it; null is allowed.
     */
    public void setData(@Nullable com.solbeza.student.model.bean.attainment.main.AttainmentMainTitleBean Data) {
        this.mData = Data;
        synchronized(this) {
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
        // Reading and zeroing the bits in one locked step keeps a concurrent setData from being
        // lost; it just schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbeza.student.model.bean.attainment.main.AttainmentMainTitleBean data = mData;
        boolean dataGradeRemarkNull = false;
        java.lang.String dataGradeRemark = null;
        java.lang.String javaLangStringGradeRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves the remark null, which then takes the "?" branch.
                if (data != null) {
                    // read data.gradeRemark
                    dataGradeRemark = data.getGradeRemark();
                }


                // read data.gradeRemark == null
                dataGradeRemarkNull = (dataGradeRemark) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataGradeRemarkNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Example: a remark "A" is shown as "A", while a null remark or a null entry shows "?"; an
        // empty remark stays empty, since only null is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.gradeRemark == null ? "?" : data.gradeRemark
            javaLangStringGradeRemark = ((dataGradeRemarkNull) ? ("?") : (dataGradeRemark));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringGradeRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.gradeRemark == null ? "?" : data.gradeRemark
        flag 3 (0x8L): data.gradeRemark == null ? "?" : data.gradeRemark
    flag mapping end*/
}
