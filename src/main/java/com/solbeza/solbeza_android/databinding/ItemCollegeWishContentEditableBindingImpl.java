/*
 * Binds an editable wish-list row whose root LinearLayout wraps a checkbox and an included
 * item_college_wish_content binding. Each of the five setters stores its value, sets its own dirty
 * bit, notifies listeners of the property id and asks for a rebind. executeBindings then copies
 * only the changed values down into the included binding and runs that binding's pending work
 * right away. The dirty bits are shared state guarded by synchronizing on this. The included
 * binding also counts toward pending work and receives the same lifecycle owner.
 */
package com.solbeza.solbeza_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.R;
import com.solbeza.student.page.college.model.bean.wish.CollegeWishBean;

public class ItemCollegeWishContentEditableBindingImpl extends ItemCollegeWishContentEditableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes item_college_wish_content, whose binding lands in
        // bindings[1]; the array size 3 covers the root, the include and the checkbox.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_college_wish_content"},
            new int[] {1},
            new int[] {R.layout.item_college_wish_content});
        sViewsWithIds = new SparseIntArray();
        // The checkbox is found by its id rather than by a binding tag and lands in bindings[2].
        sViewsWithIds.put(R.id.cb_checked, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemCollegeWishContentEditableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCollegeWishContentEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the included binding, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (com.solbeza.solbeza_android.databinding.ItemCollegeWishContentBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the include receives
        // its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits, and 0x40 is part of every mask tested in
                // executeBindings, so the next pass forwards all five variables whichever were
                // set.
                mDirtyFlags = 0x40L;
        }
        incContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can hold work of its own even when this binding's flags are clear.
        if (incContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are the same property ids passed to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (8 == variableId) {
            setCount((Integer) variable);
        }
        else if (27 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setData((CollegeWishBean) variable);
        }
        else if (37 == variableId) {
            setSortNum((Integer) variable);
        }
        else if (13 == variableId) {
            setEnableEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        // executeBindings reads and clears the bits under the same lock, so a setter that races a
        // rebind is either picked up now or left set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setData(@Nullable CollegeWishBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setSortNum(@Nullable Integer SortNum) {
        this.mSortNum = SortNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setEnableEdit(@Nullable java.lang.Boolean EnableEdit) {
        this.mEnableEdit = EnableEdit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding shares the same lifecycle owner as this one.
        incContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncContent((com.solbeza.solbeza_android.databinding.ItemCollegeWishContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncContent(com.solbeza.solbeza_android.databinding.ItemCollegeWishContentBinding IncContent, int fieldId) {
        // Only field id 0 marks the include as changed; other property ids on it return false and
        // schedule nothing here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step and the variables are read
        // afterwards, so changes that arrive mid-pass set fresh bits for another run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        CollegeWishBean data = mData;
        java.lang.Integer sortNum = mSortNum;
        java.lang.Boolean enableEdit = mEnableEdit;

        // Each mask pairs one variable's bit with 0x40. After only setSortNum, dirtyFlags is 0x10,
        // so only the 0x50 test matches and only setSortNum on the include is called.
        if ((dirtyFlags & 0x42L) != 0) {
            this.incContent.setCount(count);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.incContent.setEnableEdit(enableEdit);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.incContent.setData(data);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.incContent.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.incContent.setSortNum(sortNum);
        }
        // Runs the include's bindings now, in the same pass, instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(incContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incContent
        flag 1 (0x2L): count
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): data
        flag 4 (0x10L): sortNum
        flag 5 (0x20L): enableEdit
        flag 6 (0x40L): null
    flag mapping end*/
}
